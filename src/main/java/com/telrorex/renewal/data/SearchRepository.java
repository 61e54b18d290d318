/*
 * Keeps a per-organization list of recent searches in the Store as JSON, and passes search and
 * board-filter requests to the API service. saveRecentHistory reads the list through
 * getRecentHistory, moves the new entry to the front and writes it back under the key from
 * getKeyRecentSearch, the same key clearHistory removes. Because that read drops comment,
 * description and attachment entries, every save also rewrites the stored list without them.
 */
package com.telrorex.renewal.data;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telrorex.renewal.R;
import com.telrorex.renewal.common.Store;
import com.telrorex.renewal.data.api.TelrorexAPIService;
import com.telrorex.renewal.data.api.data.ListBoardResponse;
import com.telrorex.renewal.data.api.data.SearchResponse;
import com.telrorex.renewal.data.entity.SearchObject;
import com.telrorex.renewal.network.RESTClient;
import com.telrorex.renewal.utils.Utils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.LinkedList;

public class SearchRepository {
    private static final String PARAM_ATTACHMENT = "attachment";
    private static SearchRepository instance;

    private TelrorexAPIService service = RESTClient.createService(TelrorexAPIService.class);

    public static synchronized SearchRepository getInstance() {
        if (instance == null) {
            instance = new SearchRepository();
        }
        return instance;
    }

    public void clearHistory(int orgId) {
        Store.getInstance().remove(getKeyRecentSearch(orgId));
    }

    /**
     * Unlike filterBoard, this also observes on the main thread, so subscribers receive results
     * there.
     */
    public Single<SearchResponse> searchTask(String q, String type, int orgId, String boardId, int page, int limit) {
        return service.searchQuery(q, type, orgId, boardId, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ListBoardResponse> filterBoard(int organizationId) {
        return service.filterBoard(organizationId).subscribeOn(Schedulers.io());
    }

    public void saveRecentHistory(SearchObject searchObject) {
        LinkedList<SearchObject> recentHistory = getRecentHistory(searchObject.getOrganizationId());
        // A null list means nothing was decoded for this organization, so history starts empty.
        if (recentHistory == null){
            recentHistory = new LinkedList<>();
        }
        // Duplicates are matched by SearchObject.equals; removing the old copy first makes a
        // repeated search move to the top instead of appearing twice.
        if (recentHistory.contains(searchObject)) {
            recentHistory.remove(searchObject);
        }
        recentHistory.addFirst(searchObject);
        // Caps the history at 10: with 10 stored entries, adding a new one gives 11 and the
        // oldest, at the tail, is dropped; a repeated search never grows the list, since its old
        // copy was removed.
        if (recentHistory.size() > 10) {
            recentHistory.removeLast();
        }
        Store.getInstance().put(getKeyRecentSearch(searchObject.getOrganizationId()), new Gson().toJson(recentHistory));
    }

    public LinkedList<SearchObject> getRecentHistory(int orgId) {
        Type type = new TypeToken<LinkedList<SearchObject>>() {
        }.getType();
        // Gson returns null when the stored string is null or empty, and that null is passed back
        // to callers unchanged.
        LinkedList<SearchObject> objects = new Gson().fromJson(Store.getInstance().get(getKeyRecentSearch(orgId), String.class), type);
        if (objects != null) {
            Iterator<SearchObject> iterator = objects.iterator();
            while (iterator.hasNext()) {
                SearchObject s = iterator.next();
                // Entries whose type filter matches the comment or description filter names or the
                // attachment name, ignoring case, are removed from the returned list.
                if (Utils.getString(R.string.filter_type_comment).equalsIgnoreCase(s.getTypeFilter())
                        || Utils.getString(R.string.filter_type_description).equalsIgnoreCase(s.getTypeFilter())
                        || PARAM_ATTACHMENT.equalsIgnoreCase(s.getTypeFilter())) {
                    iterator.remove();
                }
            }
        }
        return objects;
    }

    /**
     * Each organization id gets its own key, so histories of different organizations never mix.
     */
    public String getKeyRecentSearch(int orgId){
        return "RECENT_SEARCH_HISTORY_IN_ORGANIZATION_WITH_ID_".concat(String.valueOf(orgId));
    }

}
