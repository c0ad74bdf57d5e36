// Stand-in for the youth banner library's Transformer: the page-change animations (only Default,
// a plain switch).
package com.youth.banner;

public class Transformer {
    public static final int Default = 0;
}
