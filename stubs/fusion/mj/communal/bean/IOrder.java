/*
 * Replacement for the aggregation SDK (fusion.mj), which no registry serves: a small working
 * version with only the members this project calls. The fusion server is not here.
 */
package fusion.mj.communal.bean;

/**
 * A fusion order, read from the order JSON into the channel's own class.
 */
public interface IOrder {
    String getOrder_id();
}
