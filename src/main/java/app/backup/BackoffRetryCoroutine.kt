/*
 * Waits the shared retry delay, doubles it, then reconnects billing unless ready.
 */
package app.backup

import kotlinx.coroutines.delay

suspend fun PurchaseManager.backoffRetry() {
	delay(PurchaseManager.retryDelayMs)
	PurchaseManager.retryDelayMs *= 2
	if (!PurchaseManager.getBillingClient().isReady())
		PurchaseManager.getBillingClient().startConnection(this)
}
