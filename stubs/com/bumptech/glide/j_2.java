// Stands in for a minified class of the app's Glide build under the name app.support.SupportUtils passes on
// (com.bumptech.glide.j_2); which Glide class it is could not be told from its one use, and no member of it is
// read, so it has none.
package com.bumptech.glide;

public class j_2 {
}
