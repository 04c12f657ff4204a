package app.backup

import kotlinx.coroutines.delay

suspend fun PurchaseManager.backoffRetry() {
	delay(retryDelayMs)
	// Each retry doubles the wait, for example 1000 ms and then 2000 ms.
	retryDelayMs *= 2
	if (!getBillingClient().b())
		getBillingClient().e(this)
}
