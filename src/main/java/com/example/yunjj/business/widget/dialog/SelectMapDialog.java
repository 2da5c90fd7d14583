/*
 * Shows a bottom dialog with one centred text row per MapBean followed by a cancel row. Every row,
 * including cancel, is a MapBean passed to the same OnMapItemClickListener, which decides what to
 * do with it; the dialog then closes.
 */
package com.example.yunjj.business.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;
import com.example.yunjj.business.databinding.DialogSelectMapBinding;
import com.example.yunjj.business.util.MapCheckApkExist;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;

public class SelectMapDialog extends BaseBottomDialog {

    private OnMapItemClickListener mOnMapItemClickListener;
    private ArrayList<MapCheckApkExist.MapBean> mList;

    /**
     * With the empty list, only the cancel row is shown.
     */
    public SelectMapDialog(){
        this(new ArrayList<>());
    }

    public SelectMapDialog(ArrayList<MapCheckApkExist.MapBean> list){
        this.mList = list;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogSelectMapBinding.inflate(inflater, container, false);
    }

    @Override
    public void bindView(View v) {
        LinearLayout mapLl = v.findViewById(R.id.mapLl);

        for (MapCheckApkExist.MapBean bean : mList){
            mapLl.addView(createTextView(v.getContext(),bean));
        }

        // The cancel row is an ordinary MapBean with an empty second argument, so the listener
        // also receives it and can tell it apart by its name.
        mapLl.addView(createTextView(v.getContext(),new MapCheckApkExist.MapBean("取消","")));
    }


    private TextView createTextView(Context context,final MapCheckApkExist.MapBean bean){
        String name = bean.getName();

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;

        TextView textView = new TextView(context);
        // Padding is 40 raw pixels, not dp.
        textView.setPadding(0,40,0,40);
        textView.setText(name);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);

        textView.setTextColor(context.getResources().getColor(R.color.color_333333));

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                // dismiss runs only inside this check, so with no listener set, taps, including
                // cancel, leave the dialog open.
                if (mOnMapItemClickListener != null){
                    mOnMapItemClickListener.onClick(bean);
                    dismiss();
                }

            }
        });

        return textView;
    }


    public void setOnMapItemClickListener(OnMapItemClickListener onMapItemClickListener) {
        this.mOnMapItemClickListener = onMapItemClickListener;
    }

    public interface OnMapItemClickListener {
        void onClick(MapCheckApkExist.MapBean bean);
    }
}
