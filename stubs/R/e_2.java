// Stands in for R.e_2, a minified library type that could not be identified. SubscriptionOffer's
// R8-merged library member isSupportedSequence(CharSequence) only tests whether a sequence is one of
// these; no member of it is called.
package R;

public interface e_2 {
}
