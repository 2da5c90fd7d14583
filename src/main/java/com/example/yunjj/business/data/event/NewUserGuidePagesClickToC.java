/*
 * Records which choice was tapped on the new-user guide pages by storing the code of a TYPE, such
 * as "4" for JUMP_OVER. The stored code is final and cannot change after construction.
 */
package com.example.yunjj.business.data.event;

public class NewUserGuidePagesClickToC extends SensorsEvent {

    /**
     * The TYPE argument must not be null, since its code is read at once.
     */
    public NewUserGuidePagesClickToC(TYPE newUserGuidePagesClick2CType) {
        NewUserGuidePagesClickToC_type = newUserGuidePagesClick2CType.type;
    }

    private final String NewUserGuidePagesClickToC_type;






    @Override
    public String getEventName() {
        return "NewUserGuidePagesClickToC";
    }


    public enum TYPE{
        FIND_NEW_ROOM("1", "找新房"),
        FIND_SH_ROOM("2", "找二手房"),
        HELP_ME_SALE_ROOM("3", "帮我卖房"),
        JUMP_OVER("4", "跳过"),
        ;


        private String type;
        private String name;

        TYPE(String type , String name) {
            this.type = type;
            this.name = name;
        }
    }
}
