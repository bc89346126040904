/*
 * List screen showing entries flagged collected; an entry un-collected on its detail screen drops
 * out on return.
 */
package com.prilania.yuzhou.ui.mime.collection;

import com.prilania.yuzhou.entity.YuZhouEntity;
import com.prilania.yuzhou.ui.mime.browse.BrowseShowActivity;

import java.util.List;

public class CollectionActivity extends BrowseShowActivity {
    @Override
    protected List<YuZhouEntity> load() {
        return dao.getCollected();
    }
}
