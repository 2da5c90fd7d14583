/*
 * Holds one information item and implements Android's Parcelable so it can travel inside a Parcel.
 * writeToParcel writes the twenty fields in a fixed order. CREATOR rebuilds an instance through
 * the protected Parcel constructor, which reads them back in that same order. Parcel values carry
 * no names, so the two sequences must stay aligned: a mismatch shifts every later read. The
 * no-argument constructor serves code that fills the public fields directly.
 */
package cn.calmeto.http.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 头条
 */
public class EstateInfoPageVOBean implements Parcelable {
    public boolean agentShare;
    public String areaId;                                       // 分类区域ID
    public String areaName;                                     // 分类区域
    public String commendReason;
    public String coverUrl;                                     // # S3封面
    public String createTime;                                   // # 创建时间
    public int id;                                              // # 主键
    public int infoId;                                          // # 资讯id
    public String labels;                                       // # 标签
    public int parentId;                                        // # 父级ID
    public String publishTime;                                  // # 发布时间
    public int readNum;                                         // # 查阅次数
    public List<String> shareImgs;
    public int shareNum;
    public int sortId;                                          // # 资讯分类
    public String sortName;                                     // # 资讯分类
    public String subTitle;                                     // # 副标题
    public String targetUrl;                                    // # 跳转地址
    public String title;                                        // # 标题
    public String updateTime;                                   // # 更新时间

    public EstateInfoPageVOBean() {
    }

    protected EstateInfoPageVOBean(Parcel in) {
        // Booleans travel as one byte: nonzero reads back as true, matching the 1 or 0 written in
        // writeToParcel.
        agentShare = in.readByte() != 0;
        areaId = in.readString();
        areaName = in.readString();
        commendReason = in.readString();
        coverUrl = in.readString();
        createTime = in.readString();
        id = in.readInt();
        infoId = in.readInt();
        labels = in.readString();
        parentId = in.readInt();
        publishTime = in.readString();
        readNum = in.readInt();
        // Reads the list written by writeStringList; the result is an ArrayList, or null when null
        // was written.
        shareImgs = in.createStringArrayList();
        shareNum = in.readInt();
        sortId = in.readInt();
        sortName = in.readString();
        subTitle = in.readString();
        targetUrl = in.readString();
        title = in.readString();
        updateTime = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; newArray supplies
     * arrays of the requested size for typed-array reads.
     */
    public static final Creator<EstateInfoPageVOBean> CREATOR = new Creator<EstateInfoPageVOBean>() {
        @Override
        public EstateInfoPageVOBean createFromParcel(Parcel in) {
            return new EstateInfoPageVOBean(in);
        }

        @Override
        public EstateInfoPageVOBean[] newArray(int size) {
            return new EstateInfoPageVOBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here must mirror the Parcel constructor's read at the same position; a new
        // field has to be added at matching spots in both.
        dest.writeByte((byte) (agentShare ? 1 : 0));
        dest.writeString(areaId);
        dest.writeString(areaName);
        dest.writeString(commendReason);
        dest.writeString(coverUrl);
        dest.writeString(createTime);
        dest.writeInt(id);
        dest.writeInt(infoId);
        dest.writeString(labels);
        dest.writeInt(parentId);
        dest.writeString(publishTime);
        dest.writeInt(readNum);
        dest.writeStringList(shareImgs);
        dest.writeInt(shareNum);
        dest.writeInt(sortId);
        dest.writeString(sortName);
        dest.writeString(subTitle);
        dest.writeString(targetUrl);
        dest.writeString(title);
        dest.writeString(updateTime);
    }
}
