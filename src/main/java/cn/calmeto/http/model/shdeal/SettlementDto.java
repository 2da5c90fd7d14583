package cn.calmeto.http.model.shdeal;

import java.util.List;

/**
 * Completed, ongoing and pending amounts, together with the list of settlement records.
 */
public class SettlementDto {
    public double completed;
    public double ongoing;
    public double pending;
    public List<ShDealSettlementList> settlementList;
}
