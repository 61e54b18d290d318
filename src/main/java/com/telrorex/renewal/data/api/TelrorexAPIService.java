/*
 * Declares the client's HTTP calls to the backend as a Retrofit interface: each method pairs a
 * verb and a relative path, which is resolved against the Retrofit base URL, with typed
 * parameters. @Path values fill the braces in the path, @Query values go into the query string,
 * and @Body objects are written by the converter configured on the Retrofit instance. Each call
 * yields an RxJava Single that emits the parsed response object once or signals an error. The
 * interface holds no state, so any ordering between calls, such as signing in before other
 * requests, is left to the callers.
 */
package com.telrorex.renewal.data.api;

import com.google.gson.JsonObject;
import com.telrorex.renewal.data.api.data.ArchivedListsResponse;
import com.telrorex.renewal.data.api.data.ArchivedProjectsResponse;
import com.telrorex.renewal.data.api.data.ArchivedTasksResponse;
import com.telrorex.renewal.data.api.data.BaseResponse;
import com.telrorex.renewal.data.api.data.BoardHistoryResponse;
import com.telrorex.renewal.data.api.data.BoardResponse;
import com.telrorex.renewal.data.api.data.CheckEmailLoginSSOResponse;
import com.telrorex.renewal.data.api.data.CheckListItemResponse;
import com.telrorex.renewal.data.api.data.DeeplinkResponse;
import com.telrorex.renewal.data.api.data.EmailVerifyResponse;
import com.telrorex.renewal.data.api.data.FeedBack;
import com.telrorex.renewal.data.api.data.FontResponse;
import com.telrorex.renewal.data.api.data.ForgotPasswordResponse;
import com.telrorex.renewal.data.api.data.ListAttachmentResponse;
import com.telrorex.renewal.data.api.data.ListBoardResponse;
import com.telrorex.renewal.data.api.data.ListCommentResponse;
import com.telrorex.renewal.data.api.data.ListFavouriteBoardResponse;
import com.telrorex.renewal.data.api.data.ListMemberResponse;
import com.telrorex.renewal.data.api.data.ListMemberSearchResponse;
import com.telrorex.renewal.data.api.data.ListOrganizationResponse;
import com.telrorex.renewal.data.api.data.ListOwnerResponse;
import com.telrorex.renewal.data.api.data.LoginResponse;
import com.telrorex.renewal.data.api.data.MemberInviteResponse;
import com.telrorex.renewal.data.api.data.NotificationResponse;
import com.telrorex.renewal.data.api.data.PlanInforResult;
import com.telrorex.renewal.data.api.data.PreSignedUrlsResponse;
import com.telrorex.renewal.data.api.data.SampleBoardResponse;
import com.telrorex.renewal.data.api.data.SearchResponse;
import com.telrorex.renewal.data.api.data.SurveyResponse;
import com.telrorex.renewal.data.api.data.VerifyEmailResponse;
import com.telrorex.renewal.data.entity.AttachmentResult;
import com.telrorex.renewal.data.entity.AttachmentUrlDownload;
import com.telrorex.renewal.data.entity.CategoryResponse;
import com.telrorex.renewal.data.entity.CheckListResponse;
import com.telrorex.renewal.data.entity.ListBResult;
import com.telrorex.renewal.data.entity.ListCategoryResult;
import com.telrorex.renewal.data.entity.ListMemberResult;
import com.telrorex.renewal.data.entity.NotificationBaseResult;
import com.telrorex.renewal.data.entity.NotificationSettingResult;
import com.telrorex.renewal.data.entity.Reaction;
import com.telrorex.renewal.data.entity.ReactionPreviewResponse;
import com.telrorex.renewal.data.entity.TaskCommentResult;
import com.telrorex.renewal.data.entity.TaskDetailRespone;
import com.telrorex.renewal.data.entity.TaskResult;
import com.telrorex.renewal.data.entity.UserMentionResult;
import com.telrorex.renewal.data.entity.WebSocketInfo;
import com.telrorex.renewal.data.entity.notificationbell.NotificationResult;
import com.telrorex.renewal.ui.signup.invited.OrganizationInvitedResponse;

import io.reactivex.Single;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit.create supplies the implementation. Each returned Single is cold: nothing is sent until
 * it is subscribed, and each new subscription sends the request again. Where the request runs
 * depends on how the call adapter was set up and on any subscribeOn chosen by the caller.
 */
public interface TelrorexAPIService {

    /**
     * The sign-up, sign-in, SSO and password-reset calls below all return LoginResponse. Their
     * JsonObject bodies go to the converter unchanged, so the field names the server reads are set
     * entirely by whoever builds the object.
     */
    @POST("auth/sso_signup")
    Single<LoginResponse> signUpSSO(@Body JsonObject body);

    @POST("auth/sign_up")
    Single<LoginResponse> signUp(@Body JsonObject body);

    @POST("auth/sign_in")
    Single<LoginResponse> signIn(@Body JsonObject body);

    /**
     * A DELETE that carries the push token only as a query parameter. If firebaseToken is null,
     * Retrofit leaves the parameter out and the request goes out as a bare DELETE auth/sign_out.
     */
    @DELETE("auth/sign_out")
    Single<BaseResponse> signOut(@Query("token") String firebaseToken);

    @POST("auth/forgot_password")
    Single<ForgotPasswordResponse> forgotPassword(@Body JsonObject body);

    @POST("auth/resend_confirm_email")
    Single<BaseResponse> resendConfirmEmail();

    /**
     * Both values go in the query string and the POST body is empty, as with resendConfirmEmail.
     */
    @POST("oauth/google_callback")
    Single<LoginResponse> signUpWithGoogle(@Query("token") String token,@Query("language") String language);

    @GET("auth/confirm_email")
    Single<LoginResponse> confirmEmail(@Query("confirmation_token") String confirmationToken);

    /**
     * A POST whose inputs are only query parameters; mobile_os is sent in whatever form the caller
     * passes it.
     */
    @POST("auth/check_email_can_login_sso")
    Single<CheckEmailLoginSSOResponse> checkEmailLoginSSO(@Query("email") String email, @Query("mobile_os") String mobile_os);

    @PUT("me/setup_password")
    Single<LoginResponse> setupPassword(@Body JsonObject body);

    /**
     * The boxed Boolean is sent as "true" or "false", and a null leaves sign_up_with_email out
     * entirely instead of sending a default.
     */
    @GET("organization_invitations/check_existed_emails")
    Single<EmailVerifyResponse> checkExistedEmails(@Query("email") String email, @Query("sign_up_with_email") Boolean isSignupWithEmail, @Query("language") String language);

    @POST("auth/confirm_reset_password")
    Single<LoginResponse> resetPassword(@Body  JsonObject body);

    @PUT("me")
    Single<LoginResponse> updateUser(@Body JsonObject body);

    /**
     * RequestBody skips the converter, so the bytes and content type are exactly what the caller
     * built, for example a multipart form holding the image. The id is turned into text with
     * Integer.toString.
     */
    @PUT("me/{id}")
    Single<LoginResponse> changeAvatar(@Body RequestBody body,@Path("id") int id);

    /**
     * The trailing slash stays in the resolved URL, so this GET goes to me/, not to the me path
     * that updateUser PUTs to.
     */
    @GET("me/")
    Single<LoginResponse> getProfile();

    /**
     * Terminates the account in one call, passing the id of feedback saved earlier as a query
     * parameter; a null id is simply left out.
     */
    @DELETE("registrations/terminate_account")
    Single<BaseResponse> deleteAccount(@Query("feedback_id") String feedbackID);

    @POST("registrations/create_feedback")
    Single<FeedBack> createFeedback(@Body JsonObject body);

    @GET("organizations")
    Single<ListOrganizationResponse> getOrganizations();

    @GET("organization_invitations")
    Single<OrganizationInvitedResponse> getOrganizationInvited(@Query("token") String token, @Query("type") String action);

    @GET("organization_invitations/accept")
    Single<DeeplinkResponse> acceptOrganizationInvitation(@Query("invitation_code") String invitationCode);

    @GET("organization_invitations/decline")
    Single<DeeplinkResponse> declineOrganizationInvitation(@Query("invitation_code") String invitationCode);

    @GET("notifications/get_notification_types")
    Single<NotificationBaseResult> getNotificationTypes(@Query("organization_id") String organizationId);

    @GET("boards/{id}")
    Single<BoardResponse> getBoard(@Path("id") int id);

    /**
     * Paging here uses plain ints, so page and per_page are always sent; a 0 goes out as "0" and
     * is not dropped.
     */
    @GET("organizations/{organization_id}/get_archived_projects")
    Single<ArchivedProjectsResponse> getArchivedBoards(
            @Path("organization_id") int organizationId,
            @Query("page") int page,
            @Query("per_page") int perPage
    );

    @POST("boards/update_board_order")
    Single<BaseResponse> updateBoardOrder(@Body JsonObject body);

    @POST("boards/restore_deleted_board")
    Single<BoardResponse> restoreArchivedBoard(@Body JsonObject body);

    @HTTP(method = "DELETE", path = "boards/delete_deleted_board", hasBody = true)
    Single<BaseResponse> deleteBoard(@Body JsonObject body);

    /**
     * A null search string drops the search parameter, while an empty string sends search= with no
     * value; the server may treat these two cases differently.
     */
    @GET("boards/{board_id}/lists/get_archived")
    Single<ArchivedListsResponse> getArchivedList(
            @Path("board_id") int boardId,
            @Query("search") String search,
            @Query("page") int page,
            @Query("per_page") int perPage
    );

    @GET("boards/{board_id}/tasks/get_archived")
    Single<ArchivedTasksResponse> getArchivedTasks(
            @Path("board_id") int boardId,
            @Query("search") String search,
            @Query("page") int page,
            @Query("per_page") int perPage
    );

    @GET("boards/filter_boards")
    Single<ListBoardResponse> filterBoard(@Query("organization_id") int organizationId);

    /**
     * The page arguments are boxed, so a caller can pass null to leave page and per_page out; for
     * example (orgId "5", null, null, "+07:00") requests
     * boards?organization_id=5&utc_offset=%2B07:00, with Retrofit percent-encoding the plus sign.
     */
    @GET("boards")
    Single<ListBoardResponse> getListBoards(
            @Query("organization_id") String organizationId,
            @Query("page") Integer page,
            @Query("per_page") Integer perPage,
            @Query("utc_offset") String utcOffset
    );

    @GET("subscribes")
    Single<ListBoardResponse> getFollowingTasks(
            @Query("organization_id") int organizationId,
            @Query("page") int page,
            @Query("per_page") int perPage
    );

    @GET("my_tasks")
    Single<ListBoardResponse> getMyTasks(
            @Query("organization_id") int organizationId,
            @Query("page") int page,
            @Query("per_page") int perPage
    );

    /**
     * Takes the same argument types as getListBoards, so the same null-omission rules apply, but
     * it reads the favourites list and returns its own response type.
     */
    @GET("favorite_boards")
    Single<ListFavouriteBoardResponse> getListFavouriteBoards(
            @Query("organization_id") String organizationId,
            @Query("page") Integer page,
            @Query("per_page") Integer perPage,
            @Query("utc_offset") String utcOffset
    );

    /**
     * Both ids are typed as String and are passed in the query string of an otherwise empty POST.
     */
    @POST("boards/update_favorite_order")
    Single<BaseResponse> updateFavoriteOrder(
            @Query("id") String boardId,
            @Query("order_id") String orderId
    );

    @POST("notifications/update_unread")
    Single<BaseResponse> updateNotificationUnread(@Query("organization_id") int organizationId);

    @POST("boards/{id}/update_favorite")
    Single<BaseResponse> updateFavorite(
            @Path("id") String boardId,
            @Query("is_favorite") boolean isFavorite,
            @Query("order_id") String orderId,
            @Query("all_board_ids[]") List<Integer> listIdBoard
    );

    @GET("me/owner_users")
    Single<ListOwnerResponse> getListOwnerOfUser();

    @GET("me/board_settings")
    Single<NotificationSettingResult> getNotificationSetting(
            @Query("organization_id") int organizationId,
            @Query("page") int page,
            @Query("per_page") int perPage
    );

    @POST("notifications/change_settings")
    Single<BaseResponse> saveNotificationSettings(@Body JsonObject body);

    /**
     * Like changeAvatar, the board payload is a prebuilt RequestBody and bypasses the JSON
     * converter, so the caller sets the content type.
     */
    @POST("boards")
    Single<BoardResponse> createBoard(@Body RequestBody body);

    @PUT("boards/{board_id}")
    Single<BoardResponse> updateBoard(@Path("board_id") int boardId, @Body RequestBody body);

    @POST("boards/{board_id}/invitations")
    Single<MemberInviteResponse> inviteMemberToBoard(@Path("board_id") int boardId, @Body JsonObject body);

    @POST("boards/{board_id}/members/remove_member")
    Single<BaseResponse> removeMemberInBoard(@Path("board_id") int boardId, @Body JsonObject body);

    @POST("boards/{board_id}/invitations/remove_invitation")
    Single<BaseResponse> removeMemberInvitation(@Path("board_id") int boardId, @Body JsonObject body);

    @POST("boards/{board_id}/members/add_member")
    Single<MemberInviteResponse> addMemberToBoard(@Path("board_id") int boardId, @Body JsonObject body);

    /**
     * Checks on a server-side job by its job_id; each call returns the state at that moment, and
     * any repeated checking is up to the caller.
     */
    @GET("organizations/{organization_id}/check_sample_board_completed")
    Single<SampleBoardResponse> checkSampleBoardComplete(
            @Path("organization_id") int organizationId,
            @Query("job_id") String jobId
    );

    @GET("notifications")
    Single<NotificationResult> getNotifications(
            @Query("organization_id") int org_id,
            @Query("page") int page,
            @Query("per_page") int per_page
    );

    @POST("tasks/{task_id}/comments")
    Single<TaskCommentResult> createComment(@Path("task_id") int taskId, @Body JsonObject body);

    @PUT("tasks/{task_id}/comments/{id}")
    Single<TaskCommentResult> updateComment(@Path("task_id") int taskId, @Path("id") int id, @Body JsonObject body);

    /**
     * The DELETE takes board_id as a query parameter in addition to the two path ids.
     */
    @DELETE("tasks/{task_id}/comments/{id}")
    Single<BaseResponse> deleteComment(
            @Path("task_id") int taskId,
            @Path("id") int id,
            @Query("board_id") int boardId
    );

    @GET("tasks/{task_id}/comments")
    Single<ListCommentResponse> getCommentsOfTask(
            @Path("task_id") int taskId,
            @Query("board_id") int boardId,
            @Query("page") int page,
            @Query("per_page") int perPage
    );

    @GET("tasks/{id}")
    Single<TaskDetailRespone> getTaskDetail(
            @Path("id") int id,
            @Query("board_id") int boardId
    );

    /**
     * updateTask, archiveTask and updateTaskAssign all send PUT tasks/{id} with a JSON body and
     * parse a TaskDetailRespone. They differ only in the body their callers build, so a change to
     * this endpoint affects all three.
     */
    @PUT("tasks/{id}")
    Single<TaskDetailRespone> updateTask(@Path("id") int id, @Body JsonObject body);

    @PUT("tasks/{id}")
    Single<TaskDetailRespone> archiveTask(@Path("id") int id, @Body JsonObject body);

    /**
     * Paging values are Strings here, not ints, so a null page or per_page drops that parameter,
     * and the values are sent exactly as passed without any number check.
     */
    @GET("boards/{board_id}/members/search_members")
    Single<ListMemberSearchResponse> searchMemberToInvite(@Path("board_id") int boardId, @Query("search") String search, @Query("page") String page,
                                                          @Query("per_page") String perPage);

    /**
     * With encoded = true, Retrofit keeps percent-escapes already present in search, so a value
     * the caller has encoded is not encoded again: "%23" stays "%23" instead of turning into
     * "%2523". The board_id String is dropped when it is null, which widens the search past a
     * single board.
     */
    @GET("tasks/search")
    Single<SearchResponse> searchQuery(
            @Query(value = "search", encoded = true) String search,
            @Query("filter_type") String filterType,
            @Query("organization_id") int organizationId,
            @Query("board_id") String boardId,
            @Query("page") int page,
            @Query("per_page") int perPage
    );

    /**
     * getAllAsignee reads this same GET boards/{board_id}/members but converts the reply into
     * ListMemberResult instead.
     */
    @GET("boards/{board_id}/members")
    Single<ListMemberResponse> getListMembersOfBoard(@Path("board_id") int boardId);

    /**
     * The path values are Strings that Retrofit percent-encodes because encoded is false, so a
     * slash inside an id becomes %2F and cannot add an extra path segment. The response is parsed
     * into AttachmentUrlDownload.
     */
    @GET("file_management/boards/{board_id}/attachments/{id}/download")
    Single<AttachmentUrlDownload> getAttachmentUrlDownload(
            @Path("board_id") String boardId, @Path("id") String id);

    @GET("file_management/boards/{board_id}/attachments")
    Single<ListAttachmentResponse> getAllListFileOfBoard(
            @Path("board_id") int boardId, @Query("page") int page,
            @Query("per_page") int perPage, @Query("direction") String direction);

    @GET("tasks/{id}/attachments")
    Single<ListAttachmentResponse> showAttachmentList(@Path("id") int id,
                                                      @Query("page") int page,
                                                      @Query("per_page") int perPage);

    @GET("tasks/{task_id}/activities")
    Single<BoardHistoryResponse> getTaskHistory(@Path("task_id") int taskId,
                                                @Query("page") int page,
                                                @Query("per_page") int perPage);

    @GET("boards/{board_id}/activities")
    Single<BoardHistoryResponse> getBoardHistory(@Path("board_id") int boardId,
                                                 @Query("page") int page,
                                                 @Query("per_page") int perPage);

    /**
     * Asks the server for upload URLs that match the files described in the body; the reply's
     * shape is set by PreSignedUrlsResponse.
     */
    @POST("file_management/presigned_urls")
    Single<PreSignedUrlsResponse> getPreSignedUrls(@Body JsonObject body);

    @POST("boards/{board_id}/tasks/upload_attachment")
    Single<AttachmentResult> uploadAttachment(@Path("board_id") int boardId, @Body JsonObject body);

    /**
     * The attachment to remove travels as a query parameter of a POST whose body is empty, after
     * the board id and the task id in the path.
     */
    @POST("boards/{board_id}/tasks/{id}/remove_attachment")
    Single<BaseResponse> deleteAttachment(
            @Path("board_id") int boardId,
            @Path("id") int id,
            @Query("attachment_id") int attachmentId
    );

    /**
     * Deleting a task sends the board id as a query parameter too, the same way deleteComment
     * does.
     */
    @DELETE("tasks/{task_id}")
    Single<BaseResponse> deleteTask(@Path("task_id") int taskId, @Query("board_id") int boardId);

    @POST("tasks/{task_id}/checklists")
    Single<CheckListResponse> addCheckList(@Path("task_id") int taskId, @Body JsonObject body);

    @GET("tasks/{task_id}/checklists/{id}")
    Single<CheckListResponse> getCheckListDetail(@Path("task_id") int taskId,
                                                 @Path("id") int id,
                                                 @Query("board_id") int boardId);

    @PUT("tasks/{task_id}/checklists/{id}")
    Single<CheckListResponse> updateChecklist(@Path("task_id") int taskId, @Path("id") int id, @Body JsonObject body);

    @DELETE("tasks/{task_id}/checklists/{id}")
    Single<BaseResponse> deleteChecklist(@Path("task_id") int taskId, @Path("id") int id);

    @POST("checklists/{checklist_id}/items")
    Single<CheckListItemResponse> addItemChecklist(@Path("checklist_id") int checklistId, @Body JsonObject body);

    @PUT("checklists/{checklist_id}/items/{id}")
    Single<CheckListItemResponse> editItemChecklist(@Path("checklist_id") int checklistId, @Path("id") int id,
                                                  @Body JsonObject body);

    /**
     * Although it is a DELETE, the reply is parsed as CheckListItemResponse, not BaseResponse, so
     * the caller gets a typed object back.
     */
    @DELETE("checklists/{checklist_id}/items/{id}")
    Single<CheckListItemResponse> deleteItemChecklist(@Path("checklist_id") int checklistId, @Path("id") int id);

    @POST("checklists/{checklist_id}/items/update_priority")
    Single<BaseResponse> updateItemPriority(@Path("checklist_id") int checklistId, @Body JsonObject body);

    @POST("checklists/{checklist_id}/items/{id}/set_status")
    Single<CheckListResponse> setStatusChecklistItems(@Path("checklist_id") int checklistId, @Path("id") int id, @Body JsonObject body);

    @POST("boards/{board_id}/lists")
    Single<ListBResult> addNewListB(@Path("board_id") int boardId, @Body JsonObject body);

    /**
     * editListB and archiveListB hit the same PUT, and only their bodies differ. archiveListB
     * reads the reply as BaseResponse, so fields specific to ListBResult are ignored for that
     * call.
     */
    @PUT("boards/{board_id}/lists/{id}")
    Single<ListBResult> editListB(@Path("board_id") int boardId, @Path("id") int id, @Body JsonObject body);

    @PUT("boards/{board_id}/lists/{id}")
    Single<BaseResponse> archiveListB(@Path("board_id") int boardId, @Path("id") int id, @Body JsonObject body);

    @DELETE("boards/{board_id}/lists/{id}")
    Single<BaseResponse> deleteListB(@Path("board_id") int boardId, @Path("id") int id);

    @POST("boards/{board_id}/lists/update_order")
    Single<BaseResponse> updateListBOrder(@Path("board_id") int boardId, @Body JsonObject body);

    @POST("boards/{board_id}/tasks/{id}/update_order")
    Single<BaseResponse> updateTaskOrderId(
            @Path("board_id") int boardId,
            @Path("id") int id,
            @Body JsonObject body
    );

    @PUT("tasks/{id}")
    Single<TaskDetailRespone> updateTaskAssign(@Path("id") int id, @Body JsonObject body);

    @POST("tasks")
    Single<TaskResult> addNewTask(@Body JsonObject body);

    @GET("notifications/get_number_of_unread_notifications")
    Single<NotificationResult> getNotificationUnreadCount(@Query("organization_id") int organizationId);

    /**
     * The request goes out as a DELETE on the board resource; what the server keeps is not stated
     * here, but restoreArchivedBoard and getArchivedBoards work on boards that have been archived.
     */
    @DELETE("boards/{id}")
    Single<BaseResponse> archiveBoard(@Path("id") int boardId);

    @GET("boards/{board_id}/members")
    Single<ListMemberResult> getAllAsignee(@Path("board_id") int boardId);

    @GET("boards/{board_id}/members/search_mention_members ")
    Single<UserMentionResult> getAllUserCanMention(@Path("board_id") int boardId, @Query("task_id") int taskId);

    @GET("categories")
    Single<ListCategoryResult> getListCategory(@Query("board_id") int boardId);

    @GET("main/constant_data")
    Single<FontResponse> getFontInfo();

    /**
     * Retrofit renders the float with Float.toString, so 1.5f is sent as "1.5" and 2f as "2.0".
     * From 10,000,000 upward it switches to exponent form, so 1e7f goes out as "1.0E7", and the
     * server has to accept that form.
     */
    @GET("main/check_plan")
    Single<PlanInforResult> checkPlanToUser(@Query("item") String item,
                                            @Query(value = "organization_id") int organizationId,
                                            @Query(value = "files_size") float fileSize);

    @GET("comments/{comment_id}/reactions/get_list_users")
    Single<ReactionPreviewResponse> previewReaction(@Path("comment_id") int commentId);

    /**
     * One POST both adds and removes a reaction, with the body deciding which. The returned
     * Reaction shows the outcome.
     */
    @POST("comments/{comment_id}/reactions")
    Single<Reaction> createOrRemoveReaction(@Path("comment_id") int commentId, @Body JsonObject body);

    @PUT("boards/{id}/update_member_role")
    Single<BaseResponse> updateMemberRole(@Path("id") int boardId, @Body JsonObject body);

    /**
     * A PUT with no body, which Retrofit fills with an empty request body the same way it does for
     * POST; the board is chosen by the path id alone.
     */
    @PUT("boards/{id}/clear_unread_activities")
    Single<BaseResponse> clearUnreadActivity(@Path("id") int boardId);

    @PUT("categories/{id}")
    Single<CategoryResponse> updateCategory(@Path("id") int id, @Body JsonObject body);

    @POST("categories")
    Single<CategoryResponse> createCategory(@Body JsonObject body);

    @DELETE("categories/{id}")
    Single<BaseResponse> deleteCategory(@Path("id") int id);

    /**
     * Declining passes the user as a query parameter, while acceptInvitation below sends its
     * details in a JSON body.
     */
    @POST("boards/{id}/decline_invitation")
    Single<BaseResponse> declineInvitation(@Path("id") int boardId, @Query("user_id") int userId);

    @POST("boards/{board_id}/accept_invitation")
    Single<BaseResponse> acceptInvitation(@Path("board_id") int boardId, @Body JsonObject body);

    @POST("me/register_device")
    Single<BaseResponse> registerDevice(@Body JsonObject body);

    @GET("websockets/configuration")
    Single<WebSocketInfo> getWebSocketInfo();

    @POST("registrations/send_signup_verification")
    Single<BaseResponse> sendSignUpVerification(@Body JsonObject body);

    /**
     * The verification token from the sign-up email goes in the query string of a bodiless POST; a
     * null token or language is left out of the request.
     */
    @POST("registrations/confirm_signup")
    Single<VerifyEmailResponse> checkConfirmSignUp(
            @Query("signup_verification_token") String verifyEmailToken,
            @Query("language") String language);

    @GET("system_notifications")
    Single<NotificationResponse> getSystemNotification(
            @Query("page") int page,
            @Query("per_page") int pageSize
    );

    @POST("surveys")
    Single<SurveyResponse> submitSurvey(@Body JsonObject body);

    /**
     * activityId is a long, so ids above Integer.MAX_VALUE, such as 3000000000, are sent in full
     * as "3000000000" with no overflow.
     */
    @POST("notifications/mark_activity_as_read")
    Single<BaseResponse> updateNotifInviteOrg(@Query("activity_id") long activityId,
                                              @Query("organization_id") int organizationId);
}
