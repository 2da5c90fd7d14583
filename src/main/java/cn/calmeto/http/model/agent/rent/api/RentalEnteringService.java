/*
 * Declares the calls for entering a rental listing: add, edit, project check, draft detail and the
 * sup list.
 */
package cn.calmeto.http.model.agent.rent.api;

import cn.calmeto.http.HttpServiceRegistry;
import cn.calmeto.http.model.agent.rent.dto.RentalSupDTO;
import cn.calmeto.http.model.agent.rent.form.AddRentalForm;
import cn.calmeto.http.model.agent.rent.form.CheckRentalForm;
import cn.calmeto.http.model.agent.rent.vo.AddRentalVO;
import cn.calmeto.http.param.IdParam;

import com.solvitor.commonlib.http.resultBean.Model;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RentalEnteringService {

    static RentalEnteringService get(){
        return HttpServiceRegistry.INSTANCE.getService(RentalEnteringService.class);
    }

    /**
     * rentalAdd and rentalEditInfo both send an AddRentalForm, and rentalDraftDetail returns that
     * same form type, so a draft's detail arrives in the shape those two calls accept.
     */
    @POST("agent/rental/add")
    Call<Model<AddRentalVO>> rentalAdd(@Body AddRentalForm addRentalForm);

    @POST("agent/rental/edit/info")
    Call<Model<String>> rentalEditInfo(@Body AddRentalForm addRentalForm);

    @POST("agent/rental/check")
    Call<Model<String>> rentalCheckProject(@Body CheckRentalForm addRentalForm);

    @POST("agent/rental/draft/detail")
    Call<Model<AddRentalForm>> rentalDraftDetail(@Body IdParam param);

    /**
     * Takes no body and returns a plain list rather than a page.
     */
    @POST("agent/rental/sup/list")
    Call<Model<List<RentalSupDTO>>> getRentalSupList();




}
