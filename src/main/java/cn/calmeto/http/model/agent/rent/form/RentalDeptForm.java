/*
 * Page-sized query that narrows rentals by id list, department and community.
 */
package cn.calmeto.http.model.agent.rent.form;

import cn.calmeto.http.param.PageSizeParam;

import java.util.List;

public class RentalDeptForm extends PageSizeParam {
    public List<Integer> rentalIds;
    public Integer deptId;
    public Integer communityId;

}
