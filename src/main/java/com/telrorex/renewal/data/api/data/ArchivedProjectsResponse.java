/*
 * Response body whose archived projects arrive under the JSON key archived_projects and are read
 * as Board entities, next to the inherited status fields.
 */
package com.telrorex.renewal.data.api.data;

import com.google.gson.annotations.SerializedName;
import com.telrorex.renewal.data.entity.Board;

import java.util.List;

public class ArchivedProjectsResponse extends BaseResponse {
    @SerializedName("archived_projects")
    private List<Board> archivedProjects;

    public List<Board> getArchivedProjects() {
        return archivedProjects;
    }

}
