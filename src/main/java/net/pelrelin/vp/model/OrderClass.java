package net.pelrelin.vp.model;

import net.pelrelin.vp.db.entity.OrderEntity;

/**
 * A stored order read on its own, without the customer and the sums that OrderItem carries.
 */
public class OrderClass extends OrderEntity {
}
