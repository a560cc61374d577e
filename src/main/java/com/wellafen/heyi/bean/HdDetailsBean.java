/*
 * Holds one event-detail response as a tree of plain value objects. An outer wrapper has a status
 * code, a message and a success flag, and one nested event record carries the event fields plus
 * two lists: comments and members. No method computes anything: each getter returns its field as
 * stored and each setter overwrites it, so whatever fills the objects decides every value. Every
 * class in the tree implements Serializable, so the whole graph can be written with Java
 * serialization, provided the List instances placed in it are serializable too.
 */
package com.wellafen.heyi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Code, msg and success are independent fields. Nothing here keeps them consistent with each other
 * or with whether data is set, so a false success with non-null data, or the reverse, can be
 * stored.
 */
public class HdDetailsBean implements Serializable {
    /**
     * A primitive int, so a code that was never set reads as 0 and cannot be told apart from a
     * real 0.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called, so a chain such as getData().getTitle() needs a null check on
     * getData() first.
     */
    private DataBean data;
    /**
     * A primitive boolean, so an unset flag reads as false rather than as unknown.
     */
    private boolean success;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * The event record keeps counts, dates, money and statuses as raw Strings, and no parsing or
     * range check happens here. A caller that needs a number must parse it and handle null or
     * non-numeric text itself. For example, a member count of "12" has to go through
     * Integer.parseInt before any arithmetic, and null makes that call throw.
     */
    public static class DataBean implements Serializable {
        private String UserId;
        private String Body;
        private String Id;
        private String TenantTypeId;
        private String Title;
        /**
         * StartDate and EndDate are unparsed Strings, and nothing checks that the start comes
         * before the end.
         */
        private String StartDate;
        private String EndDate;
        private String EventArea;
        private String DetailedAddress;
        /**
         * MapCoord is kept as one unparsed String, with no splitting or validation here.
         */
        private String MapCoord;
        /**
         * MemberCount and AttendCount are stored separately, and no relation between them is
         * enforced.
         */
        private String MemberCount;
        private String AttendCount;
        private String FavoriteCount;
        /**
         * The four primitive booleans in this class (IsCharge, IsOpen, isExist, isFavorited)
         * default to false. An object that was never given them reports not charged, not open, not
         * existing and not favorited.
         */
        private boolean IsCharge;
        private boolean IsOpen;
        private String FeaturedImageAttachmentId;
        private String FeaturedImage;
        private String EventStatus;
        private String PhotoCount;
        private String DateCreated;
        private String LastModified;
        private String Rate;
        private String MoneyAuditStatus;
        private String PayInformationId;
        /**
         * Money stays as text, so its precision is whatever was stored. Converting it with
         * Double.parseDouble can round the value, while new BigDecimal(money) keeps every digit.
         */
        private String Money;
        private String TicketAuditStatus;
        private boolean isExist;
        private String SiteCategoryName;
        /**
         * Both list fields stay null until set, and an empty list is a different state from null,
         * so loops over getComment() or getEventMemberList() need a null guard.
         */
        private List<CommentBean> comment;
        private List<EventMemberListBean> eventMemberList;
        private boolean isFavorited;

        /**
         * The getter is named isFavorited while the setter is setIsFavorited. Under JavaBeans
         * naming the getter reads a property called favorited and the setter writes one called
         * isFavorited, so tools that introspect by those rules treat them as two separate
         * properties.
         */
        public boolean isFavorited() {
            return isFavorited;
        }

        public void setIsFavorited(boolean isFavorited) {
            this.isFavorited = isFavorited;
        }

        public String getSiteCategoryName() {
            return SiteCategoryName;
        }

        /**
         * The parameter is lower-case and the field upper-case, so this bare assignment reaches
         * the field. If the parameter were named SiteCategoryName, the line would assign the
         * parameter to itself and leave the field unchanged.
         */
        public void setSiteCategoryName(String siteCategoryName) {
            SiteCategoryName = siteCategoryName;
        }

        /**
         * The doubled prefix (isIsExist and setIsExist) means both accessors map to the same
         * JavaBeans property, isExist. The same holds for isIsCharge/setIsCharge and
         * isIsOpen/setIsOpen.
         */
        public boolean isIsExist() {
            return isExist;
        }

        public void setIsExist(boolean isExist) {
            this.isExist = isExist;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getBody() {
            return Body;
        }

        public void setBody(String Body) {
            this.Body = Body;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getTenantTypeId() {
            return TenantTypeId;
        }

        public void setTenantTypeId(String TenantTypeId) {
            this.TenantTypeId = TenantTypeId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String StartDate) {
            this.StartDate = StartDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        public String getEventArea() {
            return EventArea;
        }

        public void setEventArea(String EventArea) {
            this.EventArea = EventArea;
        }

        public String getDetailedAddress() {
            return DetailedAddress;
        }

        public void setDetailedAddress(String DetailedAddress) {
            this.DetailedAddress = DetailedAddress;
        }

        public String getMapCoord() {
            return MapCoord;
        }

        public void setMapCoord(String MapCoord) {
            this.MapCoord = MapCoord;
        }

        public String getMemberCount() {
            return MemberCount;
        }

        public void setMemberCount(String MemberCount) {
            this.MemberCount = MemberCount;
        }

        public String getAttendCount() {
            return AttendCount;
        }

        public void setAttendCount(String AttendCount) {
            this.AttendCount = AttendCount;
        }

        public String getFavoriteCount() {
            return FavoriteCount;
        }

        public void setFavoriteCount(String FavoriteCount) {
            this.FavoriteCount = FavoriteCount;
        }

        public boolean isIsCharge() {
            return IsCharge;
        }

        public void setIsCharge(boolean IsCharge) {
            this.IsCharge = IsCharge;
        }

        public boolean isIsOpen() {
            return IsOpen;
        }

        public void setIsOpen(boolean IsOpen) {
            this.IsOpen = IsOpen;
        }

        public String getFeaturedImageAttachmentId() {
            return FeaturedImageAttachmentId;
        }

        public void setFeaturedImageAttachmentId(String FeaturedImageAttachmentId) {
            this.FeaturedImageAttachmentId = FeaturedImageAttachmentId;
        }

        public String getFeaturedImage() {
            return FeaturedImage;
        }

        public void setFeaturedImage(String FeaturedImage) {
            this.FeaturedImage = FeaturedImage;
        }

        public String getEventStatus() {
            return EventStatus;
        }

        public void setEventStatus(String EventStatus) {
            this.EventStatus = EventStatus;
        }

        public String getPhotoCount() {
            return PhotoCount;
        }

        public void setPhotoCount(String PhotoCount) {
            this.PhotoCount = PhotoCount;
        }

        public String getDateCreated() {
            return DateCreated;
        }

        public void setDateCreated(String DateCreated) {
            this.DateCreated = DateCreated;
        }

        public String getLastModified() {
            return LastModified;
        }

        public void setLastModified(String LastModified) {
            this.LastModified = LastModified;
        }

        public String getRate() {
            return Rate;
        }

        public void setRate(String Rate) {
            this.Rate = Rate;
        }

        public String getMoneyAuditStatus() {
            return MoneyAuditStatus;
        }

        public void setMoneyAuditStatus(String MoneyAuditStatus) {
            this.MoneyAuditStatus = MoneyAuditStatus;
        }

        public String getPayInformationId() {
            return PayInformationId;
        }

        public void setPayInformationId(String PayInformationId) {
            this.PayInformationId = PayInformationId;
        }

        public String getMoney() {
            return Money;
        }

        public void setMoney(String Money) {
            this.Money = Money;
        }

        public String getTicketAuditStatus() {
            return TicketAuditStatus;
        }

        public void setTicketAuditStatus(String TicketAuditStatus) {
            this.TicketAuditStatus = TicketAuditStatus;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through the
         * result changes this bean.
         */
        public List<CommentBean> getComment() {
            return comment;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here too.
         */
        public void setComment(List<CommentBean> comment) {
            this.comment = comment;
        }

        public List<EventMemberListBean> getEventMemberList() {
            return eventMemberList;
        }

        public void setEventMemberList(List<EventMemberListBean> eventMemberList) {
            this.eventMemberList = eventMemberList;
        }

        /**
         * One member entry of the event. IsApproved is a primitive boolean, so a member whose flag
         * was never set counts as not approved.
         */
        public static class EventMemberListBean implements Serializable {
            private String Id;
            private String EventId;
            private String UserId;
            private String UserName;
            private String ContactWay;
            private boolean IsApproved;
            private String ApplyExplain;
            private String DateCreated;
            private String Avatar;

            public String getAvatar() {
                return Avatar;
            }

            /**
             * As in the other mixed-case setters, the lower-case parameter name is what lets the
             * unqualified assignment reach the field.
             */
            public void setAvatar(String avatar) {
                Avatar = avatar;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getEventId() {
                return EventId;
            }

            public void setEventId(String EventId) {
                this.EventId = EventId;
            }

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getContactWay() {
                return ContactWay;
            }

            public void setContactWay(String ContactWay) {
                this.ContactWay = ContactWay;
            }

            public boolean isIsApproved() {
                return IsApproved;
            }

            public void setIsApproved(boolean IsApproved) {
                this.IsApproved = IsApproved;
            }

            public String getApplyExplain() {
                return ApplyExplain;
            }

            public void setApplyExplain(String ApplyExplain) {
                this.ApplyExplain = ApplyExplain;
            }

            public String getDateCreated() {
                return DateCreated;
            }

            public void setDateCreated(String DateCreated) {
                this.DateCreated = DateCreated;
            }
        }

        /**
         * One comment on the event. ParentId and ChildCount are plain Strings, and nothing links a
         * comment to parent or child objects, so any threading has to be rebuilt by matching
         * ParentId against Id across the comment list.
         */
        public static class CommentBean implements Serializable {
            private String Id;
            private String ParentId;
            private String CommentedObjectId;
            private String TenantTypeId;
            private String OwnerId;
            private String UserId;
            private String Author;
            private String ToUserId;
            private String ToUserDisplayName;
            private String Subject;
            private boolean IsPrivate;
            private String AuditStatus;
            /**
             * ChildCount is not derived from the list, so it can differ from the number of entries
             * whose ParentId points at this comment.
             */
            private String ChildCount;
            /**
             * IsPrivate and IsAnonymous are primitive booleans that default to false when never
             * set.
             */
            private boolean IsAnonymous;
            private String DateCreated;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getParentId() {
                return ParentId;
            }

            public void setParentId(String ParentId) {
                this.ParentId = ParentId;
            }

            public String getCommentedObjectId() {
                return CommentedObjectId;
            }

            public void setCommentedObjectId(String CommentedObjectId) {
                this.CommentedObjectId = CommentedObjectId;
            }

            public String getTenantTypeId() {
                return TenantTypeId;
            }

            public void setTenantTypeId(String TenantTypeId) {
                this.TenantTypeId = TenantTypeId;
            }

            public String getOwnerId() {
                return OwnerId;
            }

            public void setOwnerId(String OwnerId) {
                this.OwnerId = OwnerId;
            }

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
            }

            public String getAuthor() {
                return Author;
            }

            public void setAuthor(String Author) {
                this.Author = Author;
            }

            public String getToUserId() {
                return ToUserId;
            }

            public void setToUserId(String ToUserId) {
                this.ToUserId = ToUserId;
            }

            public String getToUserDisplayName() {
                return ToUserDisplayName;
            }

            public void setToUserDisplayName(String ToUserDisplayName) {
                this.ToUserDisplayName = ToUserDisplayName;
            }

            public String getSubject() {
                return Subject;
            }

            public void setSubject(String Subject) {
                this.Subject = Subject;
            }

            public boolean isIsPrivate() {
                return IsPrivate;
            }

            public void setIsPrivate(boolean IsPrivate) {
                this.IsPrivate = IsPrivate;
            }

            public String getAuditStatus() {
                return AuditStatus;
            }

            public void setAuditStatus(String AuditStatus) {
                this.AuditStatus = AuditStatus;
            }

            public String getChildCount() {
                return ChildCount;
            }

            public void setChildCount(String ChildCount) {
                this.ChildCount = ChildCount;
            }

            public boolean isIsAnonymous() {
                return IsAnonymous;
            }

            public void setIsAnonymous(boolean IsAnonymous) {
                this.IsAnonymous = IsAnonymous;
            }

            public String getDateCreated() {
                return DateCreated;
            }

            public void setDateCreated(String DateCreated) {
                this.DateCreated = DateCreated;
            }
        }
    }
}
