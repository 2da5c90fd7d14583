package cn.calmeto.http.model.agent.rent.form;

public class EditRentalKeyForm {

    //rentalId	房源id
    //isKey	bool	是否有钥匙true:是,false:否
    public int rentalId;
    public boolean isKey;
}
