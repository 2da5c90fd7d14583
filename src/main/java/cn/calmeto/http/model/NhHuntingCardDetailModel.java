/*
 * Pairs a card's details with a paged list of related new projects.
 */
package cn.calmeto.http.model;

public class NhHuntingCardDetailModel {
    public ShCardDetailModel findRoomCardVO;
    public PageModel<ProjectBean> newProjectDetailList;
}
