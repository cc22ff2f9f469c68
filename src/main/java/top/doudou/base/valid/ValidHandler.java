/*
 * Contract for checking a parameter against the rules carried by a CustomValid annotation.
 */
package top.doudou.base.valid;

import top.doudou.base.valid.annotation.CustomValid;

public interface ValidHandler<T> {

	/** 处理校验 */
	boolean handler(CustomValid custom, T param);

}
