/*
 * Read-only order holder with no setters or constructor, so both ids stay null unless written by
 * reflection, as a JSON reader does.
 */
package fusion.sdk.channel.ch;

import fusion.mj.communal.bean.IOrder;

/**
 * The fusion order as the channel reads it. The field names match the order JSON, which is read
 * into this class.
 */
public class ChannelOrder implements IOrder {
    private String order_id;
    private String product_id;

    @Override
    public String getOrder_id() {
        return order_id;
    }

    public String getProduct_id() {
        return product_id;
    }
}
