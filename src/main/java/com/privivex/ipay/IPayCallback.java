/*
 * Result callbacks that a payment channel calls with the product name, one method for each
 * outcome.
 */
package com.privivex.ipay;

public interface IPayCallback {
	void sucBack(String product);

	void failBack(String product);

	void cancelBack(String product);
}
