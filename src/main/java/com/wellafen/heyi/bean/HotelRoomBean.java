/*
 * Holds a room-list response: an int success, a code string and a list of rooms, each with
 * descriptive strings, an image, a double total and a list of rate plans, where each plan carries
 * a guarantee rule and a list of nightly rates. Every class in the tree implements Serializable,
 * so one writeObject call on the outer bean writes the whole tree, provided the List objects
 * placed in it are serializable too. No class declares serialVersionUID, so the JVM derives one
 * from each class's shape, and adding, removing or renaming a field makes previously serialized
 * copies fail to load.
 */
package com.wellafen.heyi.bean;

import java.io.Serializable;
import java.util.List;

public class HotelRoomBean implements Serializable {

    /**
     * An int rather than a boolean, unlike MyCouponBean and OrderInfoBean; a bean whose success
     * was never set reads 0, which looks the same as an explicit 0.
     */
    private int success;
    private String code;
    /**
     * Null until setData is called; getData hands back the very list that was set, so edits made
     * through it change this bean.
     */
    private List<DataEntity> data;

    public void setSuccess(int success) {
        this.success = success;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public int getSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * One room. It is a static nested class, so it can be created on its own without an enclosing
     * HotelRoomBean.
     */
    public static class DataEntity implements Serializable {

        private String roomid;
        /**
         * Capitalised field names stay as written: the JavaBeans property names come from the
         * accessors (getName gives name, getBedType gives bedType), while default serialization
         * records the field names themselves.
         */
        private String Name;
        private String Description;
        private String BedType;
        /**
         * Capacity is a String, so it has to be parsed before any arithmetic; an unset value is
         * null rather than 0.
         */
        private String Capacity;
        private List<RatePlansEntity> RatePlans;
        private String roomimage;
        /**
         * Stored independently of each plan's TotalRat: nothing in these classes derives one from
         * the other, so a room with plans at 300.0 and 350.0 still reports whatever totalRate was
         * set, or 0.0 if none was.
         */
        private double totalRate;

        public void setRoomimage(String roomimage) {
            this.roomimage = roomimage;
        }

        public void setTotalRate(double totalRate) {
            this.totalRate = totalRate;
        }

        public void setRoomid(String roomid) {
            this.roomid = roomid;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public void setBedType(String BedType) {
            this.BedType = BedType;
        }

        public void setCapacity(String Capacity) {
            this.Capacity = Capacity;
        }

        public void setRatePlans(List<RatePlansEntity> RatePlans) {
            this.RatePlans = RatePlans;
        }

        public String getRoomimage() {
            return roomimage;
        }

        public double getTotalRate() {
            return totalRate;
        }

        public String getRoomid() {
            return roomid;
        }

        public String getName() {
            return Name;
        }

        public String getDescription() {
            return Description;
        }

        public String getBedType() {
            return BedType;
        }

        public String getCapacity() {
            return Capacity;
        }

        public List<RatePlansEntity> getRatePlans() {
            return RatePlans;
        }

        /**
         * One rate plan of a room; static, Serializable, and the owner of a guarantee rule and a
         * list of nightly rates.
         */
        public static class RatePlansEntity implements Serializable {

            private String MinNum;
            private String CustomerType;
            private List<NightlyRates> nightlyRates;

            public String getMinNum() {
                return MinNum;
            }

            /**
             * The parameter is minNum and the field MinNum; the assignment works without this only
             * because the two names differ in case, and renaming the parameter to match would turn
             * it into a self-assignment.
             */
            public void setMinNum(String minNum) {
                MinNum = minNum;
            }

            public String getCustomerType() {
                return CustomerType;
            }

            public void setCustomerType(String customerType) {
                CustomerType = customerType;
            }

            public List<NightlyRates> getNightlyRates() {
                return nightlyRates;
            }

            public void setNightlyRates(List<NightlyRates> nightlyRates) {
                this.nightlyRates = nightlyRates;
            }

            /**
             * TotalRat, RatePlanId and CurrentAlloment are primitives, so unset values read 0.0 or
             * 0 and cannot be told apart from real zeros.
             */
            private double TotalRat;
            private String PaymentType;
            private String RatePlanName;
            private int RatePlanId;
            /**
             * Null until setGuaranteeRule is called, so reading isIsGuarantee through
             * getGuaranteeRule needs a null check first.
             */
            private GuaranteeRuleEntity GuaranteeRule;
            private int CurrentAlloment;
            private String RoomTypeId;

            public void setPaymentType(String PaymentType) {
                this.PaymentType = PaymentType;
            }

            public void setRatePlanId(int RatePlanId) {
                this.RatePlanId = RatePlanId;
            }

            public void setTotalRat(double TotalRat) {
                this.TotalRat = TotalRat;
            }

            public void setRatePlanName(String RatePlanName) {
                this.RatePlanName = RatePlanName;
            }

            public void setRoomTypeId(String RoomTypeId) {
                this.RoomTypeId = RoomTypeId;
            }

            public void setCurrentAlloment(int CurrentAlloment) {
                this.CurrentAlloment = CurrentAlloment;
            }

            public void setGuaranteeRule(GuaranteeRuleEntity GuaranteeRule) {
                this.GuaranteeRule = GuaranteeRule;
            }

            public String getPaymentType() {
                return PaymentType;
            }

            public int getRatePlanId() {
                return RatePlanId;
            }

            public double getTotalRat() {
                return TotalRat;
            }

            public String getRatePlanName() {
                return RatePlanName;
            }

            public String getRoomTypeId() {
                return RoomTypeId;
            }

            public int getCurrentAlloment() {
                return CurrentAlloment;
            }

            public GuaranteeRuleEntity getGuaranteeRule() {
                return GuaranteeRule;
            }

            /**
             * Guarantee terms of a plan. Boolean fields named IsSomething get getters named
             * isIsSomething, so JavaBeans introspection reports properties such as isGuarantee and
             * isTomorrow, matching the setters.
             */
            public static class GuaranteeRuleEntity implements Serializable {
                private boolean IsGuarantee;
                private boolean IsTimeGuarantee;
                /**
                 * StartTime and EndTime are free-form strings with no format check here; the
                 * IsTomorrow flag is stored separately and is not derived from them.
                 */
                private String StartTime;
                private String EndTime;
                private boolean IsAmountGuarantee;
                /**
                 * An int, so only whole numbers fit: 99.5 cannot be stored, and an unset Amount
                 * reads 0.
                 */
                private int Amount;
                private boolean IsTomorrow;
                private String GuaranteeType;
                private String ChangeRule;


                public void setIsGuarantee(boolean IsGuarantee) {
                    this.IsGuarantee = IsGuarantee;
                }

                public void setIsTimeGuarantee(boolean IsTimeGuarantee) {
                    this.IsTimeGuarantee = IsTimeGuarantee;
                }

                public void setStartTime(String StartTime) {
                    this.StartTime = StartTime;
                }

                public void setEndTime(String EndTime) {
                    this.EndTime = EndTime;
                }

                public void setIsAmountGuarantee(boolean IsAmountGuarantee) {
                    this.IsAmountGuarantee = IsAmountGuarantee;
                }

                public void setAmount(int Amount) {
                    this.Amount = Amount;
                }

                public void setIsTomorrow(boolean IsTomorrow) {
                    this.IsTomorrow = IsTomorrow;
                }

                public void setGuaranteeType(String GuaranteeType) {
                    this.GuaranteeType = GuaranteeType;
                }

                public void setChangeRule(String ChangeRule) {
                    this.ChangeRule = ChangeRule;
                }

                public boolean isIsGuarantee() {
                    return IsGuarantee;
                }

                public boolean isIsTimeGuarantee() {
                    return IsTimeGuarantee;
                }

                public String getStartTime() {
                    return StartTime;
                }

                public String getEndTime() {
                    return EndTime;
                }

                public boolean isIsAmountGuarantee() {
                    return IsAmountGuarantee;
                }

                public int getAmount() {
                    return Amount;
                }

                public boolean isIsTomorrow() {
                    return IsTomorrow;
                }

                public String getGuaranteeType() {
                    return GuaranteeType;
                }

                public String getChangeRule() {
                    return ChangeRule;
                }
            }

            /**
             * Holds a single Member string; like MinNum, its setter assigns without this because
             * the parameter name differs from the field in case.
             */
            public static class NightlyRates implements Serializable{

                private String Member;

                public String getMember() {
                    return Member;
                }

                public void setMember(String member) {
                    Member = member;
                }
            }
        }
    }
}
