/*
 * Wraps an array of BundleResult records in one final field, stored as given.
 */
package gameplay.casinomobile.events;

import gameplay.casinomobile.domains.messages.BundleResult;

public class ListBundleResult {
    public final BundleResult[] results;

    public ListBundleResult(BundleResult[] results) {
        this.results = results;
    }
}
