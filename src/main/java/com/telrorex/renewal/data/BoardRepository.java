/*
 * Serves board, list, member, attachment and favourite operations as RxJava Singles over the REST
 * service, through one lazily created instance. Most methods build a JSON body with
 * BodyParamsBuilder and subscribe the call on the io scheduler; only some also observe on the
 * Android main thread, so callers of the rest pick their own observer thread. The board,
 * favourite-board, member and attachment reads wrap the call in Single.create and pass the server
 * response on. On a network error they instead build a successful response from rows in the local
 * database. On success, getListBoards, getListFavouriteBoards and getBoard also write boards into
 * that database, fire-and-forget on the io scheduler.
 */
package com.telrorex.renewal.data;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.telrorex.renewal.data.api.BodyParamsBuilder;
import com.telrorex.renewal.data.api.ImageType;
import com.telrorex.renewal.data.api.data.ArchivedListsResponse;
import com.telrorex.renewal.data.api.data.ArchivedProjectsResponse;
import com.telrorex.renewal.data.api.data.BaseResponse;
import com.telrorex.renewal.data.api.data.BoardHistoryResponse;
import com.telrorex.renewal.data.api.data.BoardResponse;
import com.telrorex.renewal.data.api.data.ListAttachmentResponse;
import com.telrorex.renewal.data.api.data.ListBoardResponse;
import com.telrorex.renewal.data.api.data.ListFavouriteBoardResponse;
import com.telrorex.renewal.data.api.data.ListMemberResponse;
import com.telrorex.renewal.data.api.data.ListOwnerResponse;
import com.telrorex.renewal.data.api.data.PreSignedUrlsResponse;
import com.telrorex.renewal.data.api.data.SampleBoardResponse;
import com.telrorex.renewal.data.entity.AssignUser;
import com.telrorex.renewal.data.entity.Attachment;
import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.data.entity.CheckListResponse;
import com.telrorex.renewal.data.entity.ListB;
import com.telrorex.renewal.data.entity.ListBResult;
import com.telrorex.renewal.data.entity.ListMemberResult;
import com.telrorex.renewal.data.entity.Member;
import com.telrorex.renewal.data.entity.Organization;
import com.telrorex.renewal.data.entity.Task;
import com.telrorex.renewal.data.entity.TaskDetailRespone;
import com.telrorex.renewal.data.entity.User;
import com.telrorex.renewal.utils.AbstractMaybeObsever;
import com.telrorex.renewal.utils.ImageUtils;
import com.telrorex.renewal.utils.NetworkUtils;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class BoardRepository extends BaseRepository {
    private static BoardRepository instance;

    /**
     * Created on the first call; synchronized so two threads making that first call still get one
     * shared instance.
     */
    public static synchronized BoardRepository getInstance() {
        if (instance == null) {
            instance = new BoardRepository();
        }
        return instance;
    }

    /**
     * Fetches one page of boards. A non-positive organizationId is sent as null and a positive one
     * as its decimal text, e.g. 7 becomes "7". When the response succeeds and carries an
     * organization, the boards are cached under that organization's id from the response, not
     * under the argument. The response is passed on either way, even when isSuccess is false.
     */
    public Single<ListBoardResponse> getListBoards(int organizationId, int page, int perPage, String utcOffset) {
        return Single.<ListBoardResponse>create(e -> service.getListBoards(organizationId <= 0 ? null : "" + organizationId, page, perPage, utcOffset)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    if (response.isSuccess() && response.getOrganization() != null) {
                        insertBoardsDb(response.getBoards(), response.getOrganization().getId());
                    }
                    e.onSuccess(response);
                }, e1 -> {
                    // Offline: fall back to the boards cached in the local database
                    if (NetworkUtils.isErrorNetwork(e1)) {
                        // The cache is queried with the organization id held by UserManager, not
                        // the argument. The rebuilt response is marked successful and given an
                        // Organization filled from UserManager's id and name.
                        mAppDatabase.boardDao()
                                .getListBoards(UserManager.getInstance().getOrganizationId(), 0)
                                .subscribeOn(Schedulers.io())
                                .subscribe(new AbstractMaybeObsever<List<Board>>() {
                                    @Override
                                    public void onSuccess(final List<Board> boards) {
                                        ListBoardResponse response = new ListBoardResponse();
                                        response.setSuccess(true);
                                        Organization organization = new Organization();
                                        organization.setId(UserManager.getInstance().getOrganizationId());
                                        organization.setName(UserManager.getInstance().getOrganizationName());
                                        response.setOrganization(organization);
                                        response.setBoards(boards);
                                        e.onSuccess(response);
                                    }

                                    @Override
                                    public void onError(final Throwable error) {
                                        e.onError(error);
                                    }
                                });
                    } else {
                        // Errors that isErrorNetwork does not match reach the caller unchanged,
                        // with no cache lookup.
                        e.onError(e1);
                    }
                })
        ).subscribeOn(Schedulers.io());
    }

    /**
     * Archived boards come only from the server, with no cache fallback, and the result stays on
     * the io thread.
     */
    public Single<ArchivedProjectsResponse> getListArchiveBoards(int organizationId, int page, int perPage) {
        return service.getArchivedBoards(organizationId, page, perPage).subscribeOn(Schedulers.io());
    }

    public Single<ArchivedListsResponse> getArchivedLists(int boardId, String keyword, int page, int perPage) {
        return service.getArchivedList(boardId, keyword, page, perPage).subscribeOn(Schedulers.io());
    }

    /**
     * Loads the assignable members of a board. The server result is passed through unchanged.
     * Offline, cached Member rows for the board are copied into AssignUser objects inside a
     * successful ListMemberResult, with Member.getFullName going into the name field.
     */
    public Single<ListMemberResult> getAllMember(int boardID) {
        return Single.<ListMemberResult>create(e -> {
            service.getAllAsignee(boardID).subscribeOn(Schedulers.io()).subscribe(listMemberResult -> {
                e.onSuccess(listMemberResult);
            }, e1 -> {
                // Network errors fall back to cached members; any other error is passed through.
                if (NetworkUtils.isErrorNetwork(e1)) {
                    mAppDatabase.boardDao().getMemberByIdBoard(boardID).subscribeOn(Schedulers.io()).subscribe(new AbstractMaybeObsever<List<Member>>() {
                        @Override
                        public void onSuccess(final List<Member> members) {
                            ListMemberResult result = new ListMemberResult();
                            result.setSuccess(true);
                            List<AssignUser> list = new ArrayList<>();
                            // An empty cached list gives a successful result with an empty member
                            // list.
                            for (Member member : members) {
                                AssignUser user = new AssignUser();
                                user.setId(member.getId());
                                user.setBoardId(member.getBoardId());
                                user.setUsername(member.getUsername());
                                user.setName(member.getFullName());
                                user.setAccepted(member.isAccepted());
                                user.setProjectRole(member.getProjectRole());
                                user.setOrganizationRole(member.getOrganizationRole());
                                user.setAvatar(member.getAvatar());
                                list.add(user);
                            }
                            result.setBoardMembers(list);
                            e.onSuccess(result);
                        }

                        @Override
                        public void onError(final Throwable error) {
                            e.onError(error);
                        }
                    });
                } else {
                    e.onError(e1);
                }
            });

        }).subscribeOn(Schedulers.io());
    }

    /**
     * Collects the id of every user in task.getAssignedUsers(), in list order, so that list must
     * be non-null. The ids are sent with the task's board id to taskID, which the caller supplies
     * separately from the task.
     */
    public Single<TaskDetailRespone> updateAssignee(int taskID, Task task) {
        List<Integer> list = new ArrayList<>();
        for (User user : task.getAssignedUsers()) {
            list.add(user.getId());
        }
        JsonObject object = BodyParamsBuilder.assign(task.getBoardId(), list);
        return service.updateTaskAssign(taskID, object).subscribeOn(Schedulers.io());
    }

    /**
     * Loads one board in full. The server response is emitted first; only after that, if it
     * succeeded and has a board, is the board queued for a cache write with isFullInfo true.
     */
    public Single<BoardResponse> getBoard(int boadId) {
        return Single.<BoardResponse>create(e -> {
            service.getBoard(boadId).subscribeOn(Schedulers.io()).subscribe(boardResponse -> {
                e.onSuccess(boardResponse);
                if (boardResponse.isSuccess() & boardResponse.getBoard() != null) {
                    updateBoardDB(boardResponse.getBoard(), true);
                }
            }, e1 -> {
                // As in getAllMember, errors other than network errors are passed through.
                if (NetworkUtils.isErrorNetwork(e1)) {
                    // Offline: rebuild the board with its lists from the local database
                    Maybe.zip(mAppDatabase.boardDao().getBoardById(boadId, true),
                            mAppDatabase.listBDAO().getListBsByBoardId(boadId, true), (board, listBS) -> {
                                // Zip pairs the cached board with its cached lists, both queried
                                // with true, and attaches the lists to the board; a null board is
                                // returned as is.
                                if (board != null)
                                    board.setListBList(listBS);
                                return board;
                            }).subscribeOn(Schedulers.io()).subscribe(new AbstractMaybeObsever<Board>() {
                        @Override
                        public void onSuccess(final Board board) {
                            // The rebuilt response is marked successful even though it comes from
                            // the cache.
                            BoardResponse response = new BoardResponse();
                            response.setSuccess(true);
                            response.setBoard(board);
                            e.onSuccess(response);
                        }

                        @Override
                        public void onError(final Throwable error) {
                            e.onError(error);
                        }
                    });
                } else {
                    e.onError(e1);
                }
            });
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Inserts a board into the cache on the io scheduler without the caller waiting. A null board
     * is checked inside the action, so it is skipped there. isFullInfo goes to the DAO insert;
     * getBoard passes true.
     */
    public void updateBoardDB(final Board board, boolean isFullInfo) {
        Completable.fromAction(() -> {
            if (board == null) return;
            mAppDatabase.boardDao().insert(board, isFullInfo);
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Each board is stamped with organizationId, which changes the caller's objects, then inserted
     * one at a time on the io scheduler. A null list returns at once; nothing is returned, so the
     * caller cannot wait for the inserts.
     */
    public void insertBoardsDb(List<Board> boards, int organizationId) {
        if (boards == null) return;
        Observable.fromIterable(boards).subscribeOn(Schedulers.io()).map(board -> {
            board.setOrganizationId(organizationId);
            return board;
        }).subscribe(board -> mAppDatabase.boardDao().insert(board));
    }

    /**
     * Lazy: the cached boards are deleted only when the returned Completable is subscribed.
     */
    public Completable deleteAllBoards() {
        return Completable.fromAction(() -> {
            mAppDatabase.boardDao().deleteAllBoards();
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Deletes one cached board by id, also only on subscription.
     */
    public Completable deleteBoardFromDb(int boardId) {
        return Completable.fromAction(() -> mAppDatabase.boardDao().deleteBoard(boardId))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Sends only the task's board id, name and description; other fields of the task are not part
     * of this request.
     */
    public Single<TaskDetailRespone> updateTask(int taskID, Task task) {
        JsonObject object = BodyParamsBuilder.updateString(task.getBoardId(), task.getName(), task.getDescription());
        return service.updateTask(taskID, object).subscribeOn(Schedulers.io());
    }

    /**
     * The same request that getListNonMemberOfBoard filters, here unfiltered and delivered on the
     * main thread.
     */
    public Single<ListMemberResponse> getListMemberOfBoard(int boardId) {
        return service.getListMembersOfBoard(boardId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Keeps only members whose isNonMember() is true and replaces the response's member list with
     * them; e.g. three members of which one is a non-member leave a list of one. A failed response
     * or a null member list becomes an empty list rather than null.
     */
    public Single<ListMemberResponse> getListNonMemberOfBoard(int boardId) {
        return service.getListMembersOfBoard(boardId).flatMap(response -> {
            List<Member> list = new ArrayList<>();
            if (response.isSuccess() && response.getMembers() != null) {
                for (Member member : response.getMembers()) {
                    if (member.isNonMember()) {
                        list.add(member);
                    }
                }
            }
            response.setMembers(list);
            // Hands back the same, now filtered, response object; no further request is made.
            return Single.fromObservable(Observable.just(response));
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Paged board history, delivered on the main thread.
     */
    public Single<BoardHistoryResponse> getBoardHistory(int boardId, int page, int itemPerPage) {
        return service.getBoardHistory(boardId, page, itemPerPage)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The array order is the order in which the board ids are placed in the body.
     */
    public Single<BaseResponse> requestUpdateBoardOrder(int[] boardIds) {
        JsonObject object = BodyParamsBuilder.boardOrder(boardIds);
        return service.updateBoardOrder(object).subscribeOn(Schedulers.io());
    }

    /**
     * Only the list id order is given; the builder's other two arguments are null here.
     */
    public Single<BaseResponse> updateListBOrder(int boardId, List<String> listIds) {
        JsonObject object = BodyParamsBuilder.listBOrder(null, null, listIds);
        return service.updateListBOrder(boardId, object).subscribeOn(Schedulers.io());
    }

    public Single<BaseResponse> clearUnreadActivity(int boardId) {
        return service.clearUnreadActivity(boardId).subscribeOn(Schedulers.io());
    }

    /**
     * The body is built inside fromCallable, so the image file is read on the io scheduler when
     * the Single is subscribed, and then the create request is sent. For filePath
     * "/sdcard/DCIM/cover.png", fileName is "cover.png" and name is "cover". An empty or null path
     * leaves image data and name null, while the path still goes to ImageType.getType.
     */
    public Single<BoardResponse> createBoard(String title, String des, String filePath, String organizationId) {
        return Single.fromCallable(() -> {
            String fileName = null;
            String name = null;
            byte[] dataImage = null;
            if (!TextUtils.isEmpty(filePath)) {
                // With no slash in the path, lastIndexOf returns -1, so the whole path becomes the
                // file name.
                fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
                // With no dot in the file name, lastIndexOf returns -1 and substring throws;
                // fromCallable delivers that as an error of the returned Single.
                name = fileName.substring(0, fileName.lastIndexOf("."));
                dataImage = ImageUtils.getDataImage(filePath);
            }
            return BodyParamsBuilder.bodyCreateUpdateBoard(ImageType.getType(filePath), dataImage, name, title, des, organizationId);
        }).flatMap(body -> service.createBoard(body)).subscribeOn(Schedulers.io());
    }

    public Single<ListOwnerResponse> getListOwner() {
        return service.getListOwnerOfUser().subscribeOn(Schedulers.io());
    }

    /**
     * Loads one page of a task's attachments, 20 per page. Offline, every cached attachment of the
     * task is returned whatever the page, in reversed order.
     */
    public Single<ListAttachmentResponse> getAllAttachList(int taskId, int page) {
        return Single.<ListAttachmentResponse>create(e -> {
            service.showAttachmentList(taskId, page, 20)
                    .subscribeOn(Schedulers.io()).subscribe(listAttachmentResponse -> e.onSuccess(listAttachmentResponse),
                    e1 -> {
                        // Errors other than network errors are passed through.
                        if (NetworkUtils.isErrorNetwork(e1)) {
                            mAppDatabase.taskCommentDAO().getAttachmentsByTaskId(taskId).subscribeOn(Schedulers.io())
                                    .subscribe(new AbstractMaybeObsever<List<Attachment>>() {
                                        @Override
                                        public void onSuccess(final List<Attachment> attachments) {
                                            ListAttachmentResponse response = new ListAttachmentResponse();
                                            response.setSuccess(true);
                                            // Reverses the list from the DAO in place before it is
                                            // handed on.
                                            Collections.reverse(attachments);
                                            response.setAttachmentList(attachments);
                                            e.onSuccess(response);
                                        }

                                        @Override
                                        public void onError(final Throwable error) {
                                            e.onError(error);
                                        }
                                    });
                        } else {
                            e.onError(e1);
                        }
                    });
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Builds one body from the attachment map, requests pre-signed URLs and delivers the result on
     * the main thread.
     */
    public Single<PreSignedUrlsResponse> getPreSignedUrls(HashMap<String, String> attachments) {
        JsonObject preSignedUrls = BodyParamsBuilder.getPreSignedUrls(attachments);
        return service.getPreSignedUrls(preSignedUrls).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Page size is fixed at 20, as in getAllAttachList; order is passed on as given.
     */
    public Single<ListAttachmentResponse> getAllFileOfBoard(int boardId, int page, String order) {
        return service.getAllListFileOfBoard(boardId, page, 20, order).subscribeOn(Schedulers.io());
    }

    public Single<BaseResponse> deleteAttachment(int boardId, int taskId, int attId) {
        return service.deleteAttachment(boardId, taskId, attId).subscribeOn(Schedulers.io());
    }

    /**
     * Builds the body as createBoard does, but keeps the extension on the file name, e.g.
     * "cover.png", and adds boardId and deleteAvatar. It passes null where createBoard passes
     * organizationId, and delivers the result on the main thread.
     */
    public Single<BoardResponse> updateBoard(int boardId, String title, String description, String filePath, boolean deleteAvatar) {
        return Single.fromCallable(() -> {
            String fileName = null;
            byte[] dataImage = null;
            if (!TextUtils.isEmpty(filePath)) {
                fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
                dataImage = ImageUtils.getDataImage(filePath);
            }
            return BodyParamsBuilder.bodyCreateUpdateBoard(boardId, ImageType.getType(filePath), dataImage, deleteAvatar, fileName, title, description, null);
        }).flatMap(body -> service.updateBoard(boardId, body)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the new title together with the task's existing checklists, addressed by the task's
     * own id.
     */
    public Single<CheckListResponse> addCheckList(String title, Task task) {
        JsonObject object = BodyParamsBuilder.addCheckList(title, task.getCheckLists());
        return service.addCheckList(task.getTaskId(), object).subscribeOn(Schedulers.io());
    }

    public Single<ListBResult> addNewListB(int boardId, ListB listB) {
        JsonObject object = BodyParamsBuilder.listB(listB, null);
        return service.addNewListB(boardId, object).subscribeOn(Schedulers.io());
    }

    /**
     * Builds the same body as addNewListB; edit also addresses the list by getListId().
     */
    public Single<ListBResult> editListB(int boardId, ListB listB) {
        JsonObject object = BodyParamsBuilder.listB(listB, null);
        return service.editListB(boardId, listB.getListId(), object).subscribeOn(Schedulers.io());
    }

    public Single<BaseResponse> deleteList(int boardId, int listId) {
        return service.deleteListB(boardId, listId).subscribeOn(Schedulers.io());
    }

    /**
     * Archiving and restoring use the same call; the body carries the list's current name and
     * color plus isArchive.
     */
    public Single<BaseResponse> archiveList(int boardId, ListB listB, boolean isArchive) {
        JsonObject object = BodyParamsBuilder.archivedListB(listB.getName(), listB.getColor(), isArchive);
        return service.archiveListB(boardId, listB.getListId(), object).subscribeOn(Schedulers.io());
    }

    /**
     * The board id goes into the body as text instead of into the path, unlike archiveBoard.
     */
    public Single<BaseResponse> deleteBoard(int boardId) {
        JsonObject object = BodyParamsBuilder.deleteBoard(String.valueOf(boardId));
        return service.deleteBoard(object).subscribeOn(Schedulers.io());
    }

    public Single<BaseResponse> archiveBoard(int boardId) {
        return service.archiveBoard(boardId).subscribeOn(Schedulers.io());
    }

    /**
     * Both ids are sent as text in the body. The board in the response is not written to the cache
     * here.
     */
    public Single<BoardResponse> restoreArchivedBoard(int boardId, int ownerId) {
        JsonObject object = BodyParamsBuilder.restoreArchivedBoard(String.valueOf(boardId), String.valueOf(ownerId));
        return service.restoreArchivedBoard(object).subscribeOn(Schedulers.io());
    }


    /**
     * Follows getListBoards with three differences. Successful favourites are cached under
     * UserManager's organization id, even when the response has no organization. The offline
     * response has no organization set. The cache query passes 1 where getListBoards passes 0.
     */
    public Single<ListFavouriteBoardResponse> getListFavouriteBoards(int organizationId, int page, int perPage, String utcOffset) {
        return Single.<ListFavouriteBoardResponse>create(e -> service.getListFavouriteBoards(organizationId <= 0 ? null : "" + organizationId, page, perPage, utcOffset)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        insertBoardsDb(response.getFavouriteBoards(), UserManager.getInstance().getOrganizationId());
                    }
                    e.onSuccess(response);
                }, e1 -> {
                    if (NetworkUtils.isErrorNetwork(e1)) {
                        mAppDatabase.boardDao()
                                .getListBoards(UserManager.getInstance().getOrganizationId(), 1)
                                .subscribeOn(Schedulers.io())
                                .subscribe(new AbstractMaybeObsever<List<Board>>() {
                                    @Override
                                    public void onSuccess(final List<Board> boards) {
                                        ListFavouriteBoardResponse response = new ListFavouriteBoardResponse();
                                        response.setSuccess(true);
                                        response.setFavouriteBoards(boards);
                                        e.onSuccess(response);
                                    }

                                    @Override
                                    public void onError(final Throwable error) {
                                        e.onError(error);
                                    }
                                });
                    } else {
                        e.onError(e1);
                    }
                })
        ).subscribeOn(Schedulers.io());
    }

    /**
     * Board and order ids are sent as text, and boards is passed on as a list of integer ids.
     */
    public Single<BaseResponse> updateFavorite(int boardId, List<Integer> boards, int orderId, boolean isFavorite) {
        return service.updateFavorite(String.valueOf(boardId), isFavorite, String.valueOf(orderId), boards).subscribeOn(Schedulers.io());
    }

    public Single<BaseResponse> requestUpdateFavoriteOrder(int boardId, int orderId) {
        return service.updateFavoriteOrder(String.valueOf(boardId), String.valueOf(orderId)).subscribeOn(Schedulers.io());
    }

    public Single<SampleBoardResponse> checkSampleBoardComplete(int organizationId, String jobSampleBoardId) {
        return service.checkSampleBoardComplete(organizationId, jobSampleBoardId).subscribeOn(Schedulers.io());
    }
}
