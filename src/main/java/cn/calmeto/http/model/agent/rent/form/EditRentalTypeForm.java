/*
 * Switches a rental between whole and shared letting, with the rental id held as IdParam's id and
 * the shared-room list sent alongside.
 */
package cn.calmeto.http.model.agent.rent.form;

import cn.calmeto.http.model.agent.rent.dto.RentalRoomDTO;
import cn.calmeto.http.param.IdParam;

import java.util.List;

public class EditRentalTypeForm extends IdParam {

    public int rentalType;//出租类型 1:整租 2:合租
    public List<RentalRoomDTO> roomList;//租赁房源合租后房间列表 整租的话则传null
    public Integer deptId; //部门id

    public EditRentalTypeForm(int rentalId) {
        setId(rentalId);
    }
}
