/*
 * Groups the people responsible for a long-term rental project: the key holder, creator and
 * liaison as single entries, plus lists of owners and contacts.
 */
package cn.calmeto.http.model.agent.rent.vo;

import cn.calmeto.http.model.agent.rent.dto.RentalContactDTO;

import java.io.Serializable;
import java.util.List;

/**
 * 楼盘长租项目责任人vo
 *
 */
public class RHProjectMenVO implements Serializable {
    /**
     * 钥匙人
     */
    public RentalMaintainVO keyMen;
    /**
     * 创建人
     */
    public RentalMaintainVO creator;

    /**
     * 楼盘长租对接人
     */
    public RentalMaintainVO maintain;

    /**
     * Owners are RentalMaintainVO entries, the same type as the single roles above.
     */
    public List<RentalMaintainVO> ownerList;


    /**
     * 楼盘长租项目联系人
     */
    public List<RentalContactDTO> contacts;





}
