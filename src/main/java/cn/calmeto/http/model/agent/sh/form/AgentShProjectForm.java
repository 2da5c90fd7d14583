/*
 * Form holding a property's layout counts (room, parlour, bathroom), int codes for house type,
 * decoration, age, viewing time, build time and right years, flags for unique, key and elevator,
 * and lists of video and VR URLs. The plain getters return the stored values. The *String getters
 * return display text, which at this level is just the value turned into text. There are no
 * setters or constructor, so the fields are filled only by deserialization or reflection.
 */
package cn.calmeto.http.model.agent.sh.form;

import java.io.Serializable;
import java.util.List;

public class AgentShProjectForm implements Serializable {

    private int houseType;

    private int room;

    private int parlour;

    private int bathroom;

    private String area;

    private int decoration;

    private int houseAge;

    private int viewTime;

    private int shBuildTime;

    private int rightYear;

    private boolean unique;

    private boolean key;

    private boolean hasElevator;

    private int elevatorNum;

    private int elevatorHousehold;

    private List<String> videoUrls;

    private List<String> vrs;

    /** 以下 *String 方法给出字段的显示文案; 这里是原值, 子类换成对应的中文说明. */
    public String getHouseTypeString() {
        // String.valueOf turns an unset int into "0", so a form that was never filled shows 0
        // here, not a blank.
        return String.valueOf(houseType);
    }

    public String getDecorationString() {
        return String.valueOf(decoration);
    }

    public String getHouseAgeString() {
        return String.valueOf(houseAge);
    }

    public String getViewTimeString() {
        return String.valueOf(viewTime);
    }

    public String getAreaString() {
        // This one returns the area string as it is, with no conversion, so it is null whenever
        // area was never set.
        return area;
    }

    public String getShBuildTimeString() {
        return String.valueOf(shBuildTime);
    }

    public String getRightYearString() {
        return String.valueOf(rightYear);
    }

    public int getHouseType() {
        return houseType;
    }

    public int getRoom() {
        return room;
    }

    public int getParlour() {
        return parlour;
    }

    public int getBathroom() {
        return bathroom;
    }

    public String getArea() {
        return area;
    }

    public int getDecoration() {
        return decoration;
    }

    public int getHouseAge() {
        return houseAge;
    }

    public int getViewTime() {
        return viewTime;
    }

    public int getShBuildTime() {
        return shBuildTime;
    }

    public int getRightYear() {
        return rightYear;
    }

    public boolean isUnique() {
        return unique;
    }

    public boolean isKey() {
        return key;
    }

    public boolean isHasElevator() {
        return hasElevator;
    }

    public int getElevatorNum() {
        return elevatorNum;
    }

    public int getElevatorHousehold() {
        return elevatorHousehold;
    }

    public List<String> getVideoUrls() {
        // Returns the list reference itself, so a change made by the caller changes this form's
        // list.
        return videoUrls;
    }

    public List<String> getVrs() {
        return vrs;
    }
}
