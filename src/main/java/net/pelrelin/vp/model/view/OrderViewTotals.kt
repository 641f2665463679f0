package net.pelrelin.vp.model.view

/*
 * Totals over a list of objects (orders), for the objects list's header: the sums of the
 * objects' amounts, areas and perimeters, in the units the objects hold them.
 */

fun calcTotalAmount(list: List<OrderView>): Double = list.sumOf { it.amount }

fun calcTotalArea(list: List<OrderView>): Double = list.sumOf { it.area }

fun calcTotalPerimeter(list: List<OrderView>): Double = list.sumOf { it.perimeter }
