package accessors;

import ul.c_2;

/**
 * Container that also has the c_2 contract.
 */
public interface Sequence<R> extends Container<R>, c_2<R>
{
}
