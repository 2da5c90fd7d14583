/*
 * Lets a user report a rental listing as false, identified by a `rentalRoomId` from the intent;
 * the screen closes at once if the id is missing or negative. The user picks one of nine report
 * types in a two-column grid and may attach up to five photos. The user also sets gender, name and
 * phone, and for the "others" type must write a description of 15 to 100 characters. Every input
 * change calls `checkForSummit`, which runs `canSummit` silently and only toggles the submit
 * button's selected look. Tapping submit re-runs `canSummit` with hints, uploads any photos first
 * and passes their URLs to the view model's report request. On success it toasts, disables the
 * button and finishes after 500 ms.
 */
package com.example.yunjj.customer_business.ui.activity.rent_house;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.UserInfoModel;
import cn.calmeto.http.param.RhProjectReportParam;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.adapter.PhotoAdapter;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.AndroidBug5497Workaround;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.util.upload.NormalUploadWrap;
import com.example.yunjj.customer_business.databinding.ActivityRhReportHouseBinding;
import com.example.yunjj.customer_business.databinding.ItemFalseHouseTypeBinding;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.FileUtils;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

public class RHReportHouseActivity extends DefActivity {

    /**
     * Read back with a default of -1, so a missing extra fails the check in `initView`.
     */
    private static final String KEY_INT_rentalRoomId = "KEY_INT_rentalRoomId";
    private static final int RC_SELECT_PHOTO = 3000;

    /**
     * A null context is ignored and nothing is started.
     */
    public static void start(Context context, int rentalRoomId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RHReportHouseActivity.class);
        intent.putExtra(KEY_INT_rentalRoomId, rentalRoomId);
        context.startActivity(intent);
    }

    private ActivityRhReportHouseBinding binding;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityRhReportHouseBinding.inflate(getLayoutInflater());
        return binding;
    }

    private MyViewModel myViewModel;

    @Override
    public void initView() {
        super.initView();

        rentalRoomId = getIntent().getIntExtra(KEY_INT_rentalRoomId, -1);
        // Zero is accepted; only negative ids, including the -1 default, close the screen before
        // any view setup runs.
        if (rentalRoomId < 0) {
            toast("租房信息错误");
            finish();
            return;
        }

        AndroidBug5497Workaround.assistActivity(this);

        myViewModel = getActivityScopeViewModel(MyViewModel.class);

        initTextWithStart();

        // Watchers attached in these init calls already invoke `checkForSummit`; with no type
        // selected yet it just returns false.
        initListeners();
        initRecyclerViewType();
        initRecyclerViewPhoto();
        initEditForOthers();
        initEditForNameAndPhone();

        initObserver();
    }

    /**
     * Marks the four required-field labels with a red star.
     */
    private void initTextWithStart() {
        List<TextView> textViewList = new ArrayList<>();
        textViewList.add(binding.tvTitleType);
        textViewList.add(binding.tvReporterName);
        textViewList.add(binding.tvReporterPhone);
        textViewList.add(binding.tvTitleOthers);

        for (TextView textView : textViewList) {
            addStar(textView);
        }

    }

    private void addStar(TextView textView) {
        if (textView == null) {
            return;
        }
        CharSequence charSequence = textView.getText();
        // Empty labels are skipped so a lone star is never shown.
        if (TextUtils.isEmpty(charSequence)) {
            return;
        }

        // Rebuilds the text as a colored star followed by the original label set in medium weight.
        SpanUtils.with(textView)
                .append("*").setForegroundColor(Color.parseColor("#FF4A2E"))
                .append(charSequence).setMedium()
                .create();
    }

    /**
     * `type` is the code sent to the server. `spanCount` is the span size in a 2-column grid, so
     * the first six types sit in pairs and the last three each take a full row.
     */
    private enum TypeEnum {
        nonExistent("房源不存在", 1, 1),
        cantAppointment("无法预约", 2, 1),
        rented("房源已出租", 3, 1),
        priceFraud("价格造假", 4, 1),
        fraudulent("冒用本人房源", 5, 1),
        pictureFraud("图片造假", 6, 1),

        areaFraud("面积不真实(不赔付）", 7, 2),
        rentalTypeFraud("整租合租不真实(不赔付）", 8, 2),
        others("其他（不赔付）", 9, 2);

        String name;
        int type;
        int spanCount;

        TypeEnum(String name, int type, int spanCount) {
            this.name = name;
            this.type = type;
            this.spanCount = spanCount;
        }

    }

    private BaseVBindingQuickAdapter<TypeEnum, ItemFalseHouseTypeBinding> typeAdapter;
    private TypeEnum selectedTypeEnum = null;

    private void initRecyclerViewType() {
        typeAdapter = new BaseVBindingQuickAdapter<TypeEnum, ItemFalseHouseTypeBinding>() {
            @Override
            protected void convert(TypeEnum typeEnum, ItemFalseHouseTypeBinding binding, BaseViewHolder holder) {
                // Only the item equal to `selectedTypeEnum` shows as selected, so at most one is
                // highlighted.
                binding.ivType.setSelected(Objects.equals(selectedTypeEnum, typeEnum));

                binding.tvType.setText(typeEnum.name);
            }
        };

        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Object item = adapter.getItem(position);

            if (item instanceof TypeEnum) {
                selectedTypeEnum = (TypeEnum) item;
                // The whole list is rebound so the previously selected icon is cleared.
                adapter.notifyDataSetChanged();

                // The description group is shown only for "others". Text typed there stays in the
                // field and is still sent as `remark` by `doSummit` whatever type is chosen.
                binding.groupOthers.setVisibility(
                        selectedTypeEnum == TypeEnum.others ? View.VISIBLE : View.GONE
                );

                checkForSummit();
            }
        });

        typeAdapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> {
            TypeEnum item = typeAdapter.getItem(position);
            return item.spanCount;
        });

        binding.recyclerViewType.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerViewType.setAdapter(typeAdapter);

        typeAdapter.setList(Arrays.asList(TypeEnum.values()));
    }


    private PhotoAdapter photoAdapter;
    /**
     * `photoList` holds display paths and `upPhotoList` the media to upload. Both are appended and
     * removed at the same index, so they stay aligned.
     */
    private final List<String> photoList = new ArrayList<>();
    private final List<LocalMedia> upPhotoList = new ArrayList<>();//上传的图片列表
    /**
     * Also used as the grid's column count, so five thumbnails fit in one row.
     */
    private final int MAX_PHOTO_SIZE = 5;//选择的最大图片数

    private void initRecyclerViewPhoto() {
        photoAdapter = new PhotoAdapter(photoList, MAX_PHOTO_SIZE, true);
        GridLayoutManager mapLayoutManager = new GridLayoutManager(this, MAX_PHOTO_SIZE);
        binding.recyclerViewUploadPic.setLayoutManager(mapLayoutManager);
        binding.recyclerViewUploadPic.setAdapter(photoAdapter);

        photoAdapter.setOnHandlePhotoListener(new PhotoAdapter.OnHandlePhotoListener() {
            //添加图片
            @Override
            public void addPhoto() {
                // Limits the picker to the remaining slots. For example, with 2 photos already
                // added the picker allows 3.
                int photoCount = MAX_PHOTO_SIZE - photoAdapter.getDataSize();
                AppImageUtil.selectPhoto(getActivity(), photoCount, new AppImageUtil.IOnResultCallbackListener() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        refreshPhoto(result);
                    }
                });
            }

            //删除图片
            @Override
            public void deletePhoto(int index) {
                // The same index is removed from both lists to keep paths and upload media in
                // step.
                photoList.remove(index);
                upPhotoList.remove(index);
                photoAdapter.notifyDataSetChanged();
                updatePicCount();
            }
        });

        updatePicCount();
    }

    //刷新图片
    public void refreshPhoto(ArrayList<LocalMedia> data) {
        // A null or empty pick changes nothing but the counter refresh.
        if (data != null && data.size() > 0) {
            List<String> showPhotoPaths = FileUtils.localMedia2PathString(data);
            photoList.addAll(showPhotoPaths);
            upPhotoList.addAll(data);
            photoAdapter.notifyDataSetChanged();
        }
        updatePicCount();
    }

    private void updatePicCount() {
        // Shows the count as e.g. "2/5".
        String text = photoAdapter.getDataSize() + "/" + MAX_PHOTO_SIZE;
        binding.tvCountUploadPic.setText(text);

        // Photos are not checked by `canSummit`; the call just keeps the button state current.
        checkForSummit();
    }

    private void initListeners() {
        binding.tvSelectMan.setOnClickListener(this::onClickForSelectGender);
        binding.tvSelectWoman.setOnClickListener(this::onClickForSelectGender);
        // "Man" starts selected, so gender 1 is sent unless "woman" is tapped.
        binding.tvSelectMan.setSelected(true);

        binding.tvSubmit.setOnClickListener(v -> {
            // Rapid repeat taps are dropped by the debounce check.
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            checkLoginAndRun(getActivity(), this::doSummit);
        });
    }

    private void doSummit() {
        // Same checks as the silent pass, but now the first failing reason is toasted.
        if (!canSummit(true)) {
            return;
        }

        RhProjectReportParam param = new RhProjectReportParam();
        param.rentalRoomId = rentalRoomId;
        // Non-null here because `canSummit` rejects a missing type.
        param.type = selectedTypeEnum.type;
        param.remark = getTextFromEdit(binding.etInputOthers);

        // Codes: 1 man, 2 woman, 3 when neither view is selected.
        param.gender = 3;//未知
        if (binding.tvSelectMan.isSelected()) {
            param.gender = 1;
        } else if (binding.tvSelectWoman.isSelected()) {
            param.gender = 2;
        }

        param.reportName = getTextFromEdit(binding.etReporterName);
        param.phone = getTextFromEdit(binding.etReporterPhone);

        upload(param, upPhotoList);
    }

    private void upload(RhProjectReportParam param, List<LocalMedia> urlList) {
        // With photos, the report is sent only from the upload success callback with the uploaded
        // URLs as `credentials`. Without photos it is sent at once with `credentials` unset.
        if (urlList != null && urlList.size() > 0) {
            NormalUploadWrap.with(this).observeSuccess(ossUrlListPair -> {
                        // The pair's second element is cast to a raw `List` to fill `credentials`.
                        param.credentials = (List) ossUrlListPair.second;
                        myViewModel.summit(param);
                    })
                    .uploadImg(urlList);
        } else {
            myViewModel.summit(param);
        }
    }

    private void onClickForSelectGender(View view) {

        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }

        // Each click selects the tapped view and deselects the other, so exactly one gender stays
        // selected.
        binding.tvSelectMan.setSelected(Objects.equals(view, binding.tvSelectMan));
        binding.tvSelectWoman.setSelected(Objects.equals(view, binding.tvSelectWoman));
    }

    /**
     * The maximum is enforced by the input filter; the 15-character minimum applies only to the
     * "others" type.
     */
    private final int MAX_INPUT_LENGTH_FOR_OTHERS = 100;
    private final int MIN_INPUT_LENGTH_FOR_OTHERS = 15;

    private void initEditForOthers() {

        // The length filter stops input beyond 100 characters.
        binding.etInputOthers.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(MAX_INPUT_LENGTH_FOR_OTHERS)
        });

        binding.etInputOthers.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit refreshes both the counter and the submit state.
                updateTvCountOthers();
            }
        });

        updateTvCountOthers();
    }

    // 更新其他原文输入的字数显示
    private void updateTvCountOthers() {
        String inputText = getTextFromEdit(binding.etInputOthers);
        // Counts trimmed text, so leading and trailing spaces are not counted.
        int length = inputText.length();

        String text = length + "/" + MAX_INPUT_LENGTH_FOR_OTHERS;
        binding.tvCountOthers.setText(text);

        checkForSummit();
    }

    private void initEditForNameAndPhone() {
        binding.etReporterName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkForSummit();
            }
        });

        binding.etReporterPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkForSummit();
            }
        });

        // Watchers are attached first, so prefilling the account's phone also re-evaluates the
        // submit state.
        UserInfoModel user = AppUserUtil.getInstance().getUser().getUser();
        if (user != null) {
            binding.etReporterPhone.setText(user.getPhone());
        }
    }

    private String getTextFromEdit(AppCompatEditText etView) {
        // Trimming makes a whitespace-only name count as empty.
        return TextViewUtils.getTextString(etView).trim();
    }

    private int rentalRoomId;

    /**
     * Only the button's selected look changes; it stays clickable, and `doSummit` rechecks
     * everything.
     */
    private void checkForSummit() {
        boolean canSummit = canSummit(false);
        binding.tvSubmit.setSelected(canSummit);
    }

    /**
     * Checks run in order (type, description for "others", name, phone), and the first failure
     * returns false. With `isShowHint` set, only that failure's reason is toasted.
     */
    private boolean canSummit(boolean isShowHint) {
        if (selectedTypeEnum == null) {
            if (isShowHint) {
                toast("请选择举报类型!");
            }
            return false;
        }

        if (selectedTypeEnum == TypeEnum.others) {
            String inputText = getTextFromEdit(binding.etInputOthers);
            if (inputText.length() < MIN_INPUT_LENGTH_FOR_OTHERS) {
                if (isShowHint) {
                    toast("举报说明不能小于" + MIN_INPUT_LENGTH_FOR_OTHERS + "字");
                }
                return false;
            }
        }
        String textName = getTextFromEdit(binding.etReporterName);
        if (TextUtils.isEmpty(textName)) {
            if (isShowHint) {
                toast("请输入姓名");
            }
            return false;
        }
        String textPhone = getTextFromEdit(binding.etReporterPhone);
        // The phone passes if it is non-empty and at most 20 characters long; no digit or format
        // check is made. The empty if-body leaves failures to the else branch.
        if (!TextUtils.isEmpty(textPhone) && textPhone.length() <= 20) ;
        else {
            if (isShowHint) {
                toast("请输入合法的手机号码");
            }
            return false;
        }

        return true;
    }

    private void initObserver() {
        myViewModel.resultReportData.observe(this, result -> {
            handleDefaultLoad(result);

            // Loading states stop here after the default handling.
            if (result == null || result.isLoad()) {
                return;
            }

            // Success needs the data to be true; false or null data show the server's message
            // instead.
            if (result.isSuccess() && result.getData() != null && result.getData()) {
                toast("提交成功！感谢您的反馈");
                // Disabled so the report cannot be sent again during the 500 ms before the screen
                // finishes.
                binding.tvSubmit.setEnabled(false);

                AppExecutors.postToMainThreadDelay(this::finish, 500);
            } else {
                toast(result.getMsg());
            }
        });
    }

    public static final class MyViewModel extends ViewModel {

        /**
         * Private, but the enclosing activity can still observe it because it is a nested class.
         */
        private final MutableLiveData<HttpResult<Boolean>> resultReportData = new MutableLiveData<>();

        /**
         * Posts a loading state, then the call's result, both to `resultReportData`.
         */
        private void summit(RhProjectReportParam param) {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(resultReportData);

                Call<Model<Boolean>> call = HttpService.getRetrofitService().rentalReport(param);

                HttpUtil.sendResult(resultReportData, call);
            });
        }
    }
}
