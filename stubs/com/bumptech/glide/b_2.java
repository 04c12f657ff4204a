// Stands in for Glide's Glide under its minified name, as the decompiled app.core.util.ProjectUtils passes
// it to a request manager (com.bumptech.glide.o_2); the served Glide can't be made outside its package.
package com.bumptech.glide;

public class b_2 {
}
