// Stand-in for the RongCloud IM SDK: a discussion (讨论组) as kept by RongIMClient's in-memory store.
package io.rong.imlib.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a discussion's id, name, creator and members, copying the given member list;
 * getMemberIdList returns that stored copy itself.
 */
public class Discussion {
    private String id;
    private String name;
    private String creatorId;
    private List<String> memberIdList;

    public Discussion(String id, String name, String creatorId, List<String> memberIdList) {
        this.id = id;
        this.name = name;
        this.creatorId = creatorId;
        this.memberIdList = new ArrayList<>(memberIdList);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public List<String> getMemberIdList() {
        return memberIdList;
    }
}
