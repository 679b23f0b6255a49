// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), not served by any registry.
package com.bigkoo.convenientbanner.holder;

/** Makes a new page holder (a {@link Holder}) each time the banner needs a page view. */
public interface CBViewHolderCreator<H> {
    H createHolder();
}
