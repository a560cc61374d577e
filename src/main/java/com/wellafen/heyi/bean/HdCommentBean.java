/*
 * Holds comments as plain data. An envelope with code, msg and a boolean success wraps a list of
 * top-level HdCommentData entries, each carrying its own list of HdCommentDataList inner entries.
 * Both levels share the same author, body, date and avatar fields, and only the inner level adds
 * ParentId. Nesting is expressed only by containment in the list; nothing here links an inner
 * entry's ParentId to its parent's Id or sorts the entries. Getters return stored references
 * unchanged, so lists are null until set and are shared with callers.
 */
package com.wellafen.heyi.bean;

import java.util.List;

/*
    活动评论
 */
public class HdCommentBean {

    private String code;
    private String msg;
    /**
     * A primitive boolean, so it reads false when never set, which looks the same as an explicit
     * false.
     */
    private boolean success;
    /**
     * Null if never set, which differs from an empty list; check before iterating.
     */
    private List<HdCommentData> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<HdCommentData> getData() {
        return data;
    }

    public void setData(List<HdCommentData> data) {
        this.data = data;
    }

    public static class HdCommentData {
        private String Id;
        private String CommentedObjectId;
        private String UserId;
        private String Author;
        private String Body;
        /**
         * Dates are kept as raw text in whatever form was stored; ordering by this string matches
         * time order only if every value uses the same zero-padded format.
         */
        private String DateCreated;
        private String Avatar;
        /**
         * Lower-case name unlike the other fields, so its accessors are getList and setList; each
         * top-level entry owns its own inner list.
         */
        private List<HdCommentDataList> list;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getCommentedObjectId() {
            return CommentedObjectId;
        }

        public void setCommentedObjectId(String commentedObjectId) {
            CommentedObjectId = commentedObjectId;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }

        public String getAuthor() {
            return Author;
        }

        public void setAuthor(String author) {
            Author = author;
        }

        public String getBody() {
            return Body;
        }

        public void setBody(String body) {
            Body = body;
        }

        public String getDateCreated() {
            return DateCreated;
        }

        public void setDateCreated(String dateCreated) {
            DateCreated = dateCreated;
        }

        public String getAvatar() {
            return Avatar;
        }

        public void setAvatar(String avatar) {
            Avatar = avatar;
        }

        public List<HdCommentDataList> getList() {
            return list;
        }

        public void setList(List<HdCommentDataList> list) {
            this.list = list;
        }

        /**
         * Static nested, so it can be created without a HdCommentData instance; it repeats the
         * outer fields and adds ParentId.
         */
        public static class HdCommentDataList {
            private String Id;
            /**
             * ParentId is stored as given; nothing here checks it against the enclosing entry's Id
             * or CommentedObjectId.
             */
            private String ParentId;
            private String CommentedObjectId;
            private String UserId;
            private String Author;
            private String Body;
            private String DateCreated;
            private String Avatar;

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                Id = id;
            }

            public String getParentId() {
                return ParentId;
            }

            public void setParentId(String parentId) {
                ParentId = parentId;
            }

            public String getCommentedObjectId() {
                return CommentedObjectId;
            }

            public void setCommentedObjectId(String commentedObjectId) {
                CommentedObjectId = commentedObjectId;
            }

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String userId) {
                UserId = userId;
            }

            public String getAuthor() {
                return Author;
            }

            public void setAuthor(String author) {
                Author = author;
            }

            public String getBody() {
                return Body;
            }

            public void setBody(String body) {
                Body = body;
            }

            public String getDateCreated() {
                return DateCreated;
            }

            public void setDateCreated(String dateCreated) {
                DateCreated = dateCreated;
            }

            public String getAvatar() {
                return Avatar;
            }

            public void setAvatar(String avatar) {
                Avatar = avatar;
            }
        }

    }
}
