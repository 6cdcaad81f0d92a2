/*
 * Opens the web app on a search result: when the intent action is one of the two global-search
 * actions, the last path segment of its data URI is looked up as a row _id in the video content
 * provider through a CursorLoader. The first matching row becomes a programmeId or productionId
 * extra plus the universal-search referrer, and only then does loadApp build the launch URL from
 * those extras.
 */
package com.drarito.tenft.itvhub;

import air.ITVMobilePlayer.R;

import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;

import com.drarito.tenft.itvhub.data.VideoContract;
import com.drarito.tenft.itvhub.model.VideoCursorMapper;
import com.drarito.tenft.itvhub.utils.StringUtils;

import java.util.Objects;

/**
 * GlobalSearchActivity launches Global Search results activity.
 */
public class GlobalSearchActivity extends BaseLaunchAppActivity implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Used as the loader id and incremented after use, so the first loader gets id 0.
     */
    private int mGlobalSearchVideoId = 0;
    private final VideoCursorMapper mVideoCursorMapper = new VideoCursorMapper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a search action, or with no matching row later, loadApp is never called. A
        // search intent must carry a data URI, since requireNonNull throws otherwise.
        if (hasGlobalSearchIntent()) {
            String id = Objects.requireNonNull(getIntent().getData()).getLastPathSegment();
            Bundle args = new Bundle();
            args.putString("_id", id);
            getLoaderManager().initLoader(mGlobalSearchVideoId++, args, this);
        }
    }

    /**
     * Is this Intent a Global Search Intent?
     */
    private boolean hasGlobalSearchIntent() {
        return intentActionIsProgramme() || intentActionIsEpisode();
    }

    private boolean intentActionIsProgramme() {
        return getString(R.string.global_search_programme)
                .equalsIgnoreCase(getIntentAction());
    }

    private boolean intentActionIsEpisode() {
        return getString(R.string.global_search_episode)
                .equalsIgnoreCase(getIntentAction());
    }

    private String getIntentAction() {
        return getIntent().getAction();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String videoId = args.getString("_id");
        return new CursorLoader(
                this,
                VideoContract.VideoEntry.CONTENT_URI,
                null,
                "_id = ?",
                new String[]{videoId},
                null
        );
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (data != null && data.moveToNext()) {
            // Only the first row is used; the mapper result is cast to String, then encoded before
            // it goes into the extras.
            String productionId = (String) mVideoCursorMapper.convert(data);

            // encode productionId ccid
            productionId = StringUtils.itvEncodeContentId(productionId);

            final Bundle result = new Bundle();
            // Pass an extra bundle to indicate this is from universal search.
            result.putString(intentActionIsProgramme() ? PROGRAMMEID_ID_TYPE : PRODUCTIONID_ID_TYPE, productionId);
            result.putString(REFERRER_ID, REFERRER_UNIVERSAL_SEARCH);
            getIntent().putExtras(result);
            loadApp();
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // nothing to do
    }
}
