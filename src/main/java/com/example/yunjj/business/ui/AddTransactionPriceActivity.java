/*
 * Collects a house type and one photo, uploads the photo, then moves on to a detail step. The
 * house-type row opens AddHouseTypeActivity for a result, which fills houseId and its label. The
 * upload row picks an image into picMedia and shows a preview. The next button is enabled only
 * once houseId is positive and a picture path exists. When the detail step returns OK, this screen
 * returns OK and finishes.
 */
package com.example.yunjj.business.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityAddTransactionPriceBinding;
import com.example.yunjj.business.util.upload.NormalUploadWrap;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvitor.commonlib.util.AppImageUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;

public class AddTransactionPriceActivity extends DefActivity {

    /**
     * These two request codes tell the two results apart in onActivityResult.
     */
    public static final int ADD_HOUSE_TYPE_CODE = 1;
    private static final int ADD_TRANSACTION_PRICE_CODE = 2;

    public static final String PROJECT_ID = "projectId";

    /**
     * The second argument is stored under PROJECT_ID and read back as projectId.
     */
    public static void start(Activity activity, int housesId, int requestCode) {
        Intent intent = new Intent(activity, AddTransactionPriceActivity.class);
        intent.putExtra(PROJECT_ID, housesId);
        activity.startActivityForResult(intent, requestCode);
    }

    private ActivityAddTransactionPriceBinding binding;

    /**
     * projectId is -1 when the extra is absent. houseId stays 0 until a house type is chosen.
     */
    private int projectId;
    private int houseId;

    /**
     * picMedia is what gets uploaded. picUrl is its local path, used for the preview and for the
     * enable check.
     */
    private LocalMedia picMedia;
    private String picUrl;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityAddTransactionPriceBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        projectId = getIntent().getIntExtra(PROJECT_ID, -1);

        initListener();
    }

    private void initListener() {
        binding.llAddHouseType.setOnClickListener(this::addHouseType);

        binding.llUploadOfferToBuy.setOnClickListener(this::uploadOfferToBuy);

        binding.tvNextStep.setOnClickListener((v) -> {
            // Taps that the debounce helper rejects are ignored.
            if(!DebouncedHelper.isDeBounceTrack(v)){
                return;
            }

            // Uploads picMedia. When the single upload completes, its network path goes with
            // houseId and projectId to the detail step, which is started for
            // ADD_TRANSACTION_PRICE_CODE.
            NormalUploadWrap.with(AddTransactionPriceActivity.this)
                    .observeSingleCompleted(integerDBUploadBeanPair -> AddTransactionPriceDetailActivity.start(this, integerDBUploadBeanPair.second.netPath, houseId, projectId, ADD_TRANSACTION_PRICE_CODE))
                    .uploadImg(picMedia);
        });


    }

    //添加户型
    private void addHouseType(View view) {
        if(!DebouncedHelper.isDeBounceTrack(view)){
            return;
        }

        AddHouseTypeActivity.start(this, ADD_HOUSE_TYPE_CODE, projectId);
    }

    //上传特价房
    private void uploadOfferToBuy(View view) {
        if(!DebouncedHelper.isDeBounceTrack(view)){
            return;
        }

        // Opens the photo picker. Only the first returned item is used, and a null or empty result
        // changes nothing.
        AppImageUtil.selectPhoto(this, 1, new AppImageUtil.IOnResultCallbackListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result == null || result.isEmpty()) {
                    return;
                }

                picMedia = result.get(0);
                picUrl = picMedia.getPath();

                // Uses the same enable rule as after choosing a house type, so the button turns on
                // after whichever of the two steps finishes last.
                if (houseId > 0 && !TextUtils.isEmpty(picUrl)) {
                    binding.tvNextStep.setSelected(true);
                    binding.tvNextStep.setEnabled(true);
                    binding.tvNextStep.setTextColor(getResources().getColor(R.color.white));
                }

                binding.ivPic.setVisibility(View.VISIBLE);
                AppImageUtil.load(AddTransactionPriceActivity.this, binding.ivPic, picUrl);
                binding.tvUploadTip.setVisibility(View.GONE);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only OK results are handled, so a cancelled pick leaves the current choice as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == ADD_HOUSE_TYPE_CODE) {
                if (data == null) {
                    return;
                }
                String houseTypeContent = data.getStringExtra(AddHouseTypeActivity.HOUSE_TYPE);
                // Becomes 0 when the extra is missing, and 0 keeps the next button disabled.
                houseId = data.getIntExtra(AddHouseTypeActivity.HOUSES_ID, 0);
                binding.tvHouseType.setText(houseTypeContent);

                if (houseId > 0 && !TextUtils.isEmpty(picUrl)) {
                    binding.tvNextStep.setSelected(true);
                    binding.tvNextStep.setEnabled(true);
                    binding.tvNextStep.setTextColor(getResources().getColor(R.color.white));
                }
            } else if (requestCode == ADD_TRANSACTION_PRICE_CODE) {
                //添加成功
                setResult(Activity.RESULT_OK);
                // Passes the detail step's success back to whoever started this screen, then
                // closes it.
                finish();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
