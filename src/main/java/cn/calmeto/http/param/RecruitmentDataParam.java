/*
 * Holds a recruitment posting's editable fields and turns the age, education and work-year codes
 * into display labels. Those three codes are private and go through setters that fold zero and
 * negatives to -1. Each getXString method looks its code up in a fixed label list through one
 * shared helper, which falls back to a per-field text when the code is null or past the list's
 * end. config copies all fields from another instance, and equality and hashing use only id.
 */
package cn.calmeto.http.param;

import android.text.TextUtils;

import cn.calmeto.http.BaseParam;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class RecruitmentDataParam extends BaseParam implements Serializable {

    public Integer id;

    public String positionTitle; // 职位名称
    public String positionRequire; // 岗位描述 即 岗位要求
    public String jobRequire; // 任职要求

    public String cityName;
    public Integer cityCode;

    public String areaName;
    public Integer areaCode;

    public String contactPerson; // 招聘负责人
    public String contactInfo;   // 联系电话

    public String salary; // 自定义输入
    // 年龄，取值为 getAgeStringList() 的下标，-1 为不限
    private Integer age;

    // 学历，取值为 getEducationStringList() 的下标，-1 为不限
    private Integer education;

    // 工作经验，取值为 getWorkYearStringList() 的下标，-1 为不限
    private Integer workYear;

    // 公司简介
    public String companyProfile;

    /**
     * Assigns the three private codes directly, so the setters' folding to -1 is skipped and
     * values arrive exactly as stored in the source; a null argument leaves this object unchanged.
     */
    public void config(RecruitmentDataParam another) {
        if (another == null) return;
        this.id = another.id;
        this.areaCode = another.areaCode;
        this.areaName = another.areaName;
        this.cityName = another.cityName;
        this.cityCode = another.cityCode;
        this.companyProfile = another.companyProfile;
        this.contactInfo = another.contactInfo;
        this.contactPerson = another.contactPerson;
        this.jobRequire = another.jobRequire;
        this.positionRequire = another.positionRequire;
        this.positionTitle = another.positionTitle;
        this.salary = another.salary;

        this.age = another.age;
        this.education = another.education;
        this.workYear = another.workYear;

    }

    public void setAge(Integer age) {
        // For example, 0 or -3 become -1 and null stays null; positive values are kept even when
        // they run past the label list's size.
        if (age != null && age <= 0) age = -1;
        this.age = age;
    }

    public Integer getAge() {
        return age;
    }

    public List<String> getAgeStringList(){
        return Arrays.asList("不限", "25以下", "30以下","35以下","40以下");
    }

    public String getAgeString() {
        return getStringByType(age, getAgeStringList(), "不限年龄");
    }


    public void setEducation(Integer education) {
        if (education != null && education <= 0) education = -1;
        this.education = education;
    }

    public Integer getEducation() {
        return education;
    }

    public List<String> getEducationStringList() {
        return Arrays.asList("不限", "高中及以上", "大专及以上","本科及以上");
    }

    public String getEducationString() {
        return getStringByType(education, getEducationStringList(), "不限学历");
    }

    public void setWorkYear(Integer workYear) {
        if (workYear != null && workYear <= 0) workYear = -1;
        this.workYear = workYear;
    }

    public Integer getWorkYear() {
        return workYear;
    }

    public List<String> getWorkYearStringList() {
        return Arrays.asList("不限", "1年以上", "3年以上","5年以上");
    }

    public String getWorkYearString() {
        return getStringByType(workYear, getWorkYearStringList(), "不限工作经验");
    }

    /**
     * Trace with the age list: type -1 gives index 0, "不限"; type 2 gives "30以下"; type 7 is out of
     * range and returns emptyText, "不限年龄"; a null type also returns emptyText. An empty emptyText
     * falls back to "不限".
     */
    private String getStringByType(Integer type, List<String> list, String emptyText) {
        if (type != null && list != null && !list.isEmpty()) {
            int index = type;
            // Clamping maps the -1 stored by the setters, and any other negative, to the first
            // label.
            if (index < 0) index = 0;
            if (index < list.size()) {
                return list.get(index);
            }
        }
        return TextUtils.isEmpty(emptyText) ? "不限" : emptyText;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass means a subclass instance never equals this one; two instances with null ids
        // compare equal because Objects.equals treats null pairs as equal.
        if (o == null || getClass() != o.getClass()) return false;
        RecruitmentDataParam that = (RecruitmentDataParam) o;
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
