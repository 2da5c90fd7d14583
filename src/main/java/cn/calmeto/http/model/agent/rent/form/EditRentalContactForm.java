/*
 * Replaces a rental's presenter contact; the rental id is final and set once, while the department
 * and contact stay settable.
 */
package cn.calmeto.http.model.agent.rent.form;

import cn.calmeto.http.model.agent.rent.dto.RentalContactDTO;

/**
 * 修改讲解人
 */
public class EditRentalContactForm {

    public final int rentalId;
    public Integer deptId;

    public EditRentalContactForm(int rentalId) {
        this.rentalId = rentalId;
    }

    public RentalContactDTO contacts;


}
