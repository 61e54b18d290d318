/*
 * Sends board membership requests: searching users to invite, inviting by email, adding members,
 * changing roles, removing members and invitations, and checking the plan. It has one lazily
 * created instance with its own REST service; it does not extend BaseRepository, so it has no
 * database or second service. Each method except checkPlanBoardAdmin goes through baseResponse, so
 * the call runs on the io scheduler and the result arrives on the Android main thread.
 */
package com.telrorex.renewal.data;

import com.google.gson.JsonObject;
import com.telrorex.renewal.data.api.BodyParamsBuilder;
import com.telrorex.renewal.data.api.TelrorexAPIService;
import com.telrorex.renewal.data.api.data.BaseResponse;
import com.telrorex.renewal.data.api.data.ListMemberSearchResponse;
import com.telrorex.renewal.data.api.data.MemberInviteResponse;
import com.telrorex.renewal.data.api.data.PlanInforResult;
import com.telrorex.renewal.data.entity.ProjectRoleInf;
import com.telrorex.renewal.network.RESTClient;
import com.telrorex.renewal.utils.converter.RoleConverter;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MemberInviteRepository {
    private static MemberInviteRepository instance;
    private TelrorexAPIService service = RESTClient.createService(TelrorexAPIService.class);

    public static synchronized MemberInviteRepository getInstance() {
        if (instance == null) {
            instance = new MemberInviteRepository();
        }
        return instance;
    }

    /**
     * Page size is fixed at 20 and sent as text, like page.
     */
    public Single<ListMemberSearchResponse> searchMemberToInvite(int boardId, String key, String page) {
        return baseResponse(service.searchMemberToInvite(boardId, key, page, String.valueOf(20)));
    }

    public Single<MemberInviteResponse> inviteMemberToBoard(int boardId, String memberEmail, ProjectRoleInf role) {
        JsonObject object = BodyParamsBuilder.inviteMemberToBoard(memberEmail, RoleConverter.toString(role));
        return baseResponse(service.inviteMemberToBoard(boardId, object));
    }

    public Single<MemberInviteResponse> addMemberToBoard(int boardId, String userId, ProjectRoleInf role) {
        JsonObject object = BodyParamsBuilder.addMemberToBoard(userId, RoleConverter.toString(role));
        return baseResponse(service.addMemberToBoard(boardId, object));
    }

    /**
     * Reuses the addMemberToBoard body builder, so a role change sends the same user id and role
     * body as an add.
     */
    public Single<BaseResponse> updateMemberRole(int boardId, String userId, ProjectRoleInf role) {
        JsonObject jsonObject = BodyParamsBuilder.addMemberToBoard(userId, RoleConverter.toString(role));
        return baseResponse(service.updateMemberRole(boardId, jsonObject));
    }

    public Single<BaseResponse> removeMemberInBoard(int boardId, String userId) {
        return baseResponse(service.removeMemberInBoard(boardId, BodyParamsBuilder.removeMemberInBoard(userId)));
    }
    public Single<BaseResponse> removeMemberInvitation(int boardId, String userId) {
        return baseResponse(service.removeMemberInvitation(boardId, BodyParamsBuilder.removeMemberInvitation(userId)));
    }

    /**
     * Uses the organization id held by UserManager. Unlike the other methods, it does not move the
     * result to the main thread.
     */
    public Single<PlanInforResult> checkPlanBoardAdmin(String subject) {
        return service.checkPlanToUser(subject, UserManager.getInstance().getOrganizationId(), 0.0F).subscribeOn(Schedulers.io());
    }

    /**
     * Raw types let one helper serve every response type, and the unchecked result is assigned to
     * each caller's typed Single. It only sets the subscribe and observe schedulers on the given
     * Single.
     */
    private Single baseResponse(Single single) {
        return single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
