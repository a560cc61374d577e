/*
 * Models a four-level tree of strings under a code, a msg and a list of FlightRuleData. Each
 * FlightRuleData pairs an Airlines string with one FlightRuleDataRule. That rule holds time, fcny,
 * step and telephone strings plus a list of FlightRuleDataRuleData, and each of those pairs a
 * space string with a list of FlightRuleDataRuleDataRule leaves. A leaf is reached by
 * getData().get(i).getRule().getData().get(j).getRule().get(k). Any link in that chain may be
 * null, because nothing here fills in defaults.
 */
package com.wellafen.heyi.bean;

import java.util.List;

public class FlightRuleBean {
    private String code;
    private String msg;
    /**
     * Stored and returned by reference; an empty list and null are distinct, and only the empty
     * list can be iterated without a check.
     */
    private List<FlightRuleData> data;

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

    public List<FlightRuleData> getData() {
        return data;
    }

    public void setData(List<FlightRuleData> data) {
        this.data = data;
    }

    public static class FlightRuleData {
        private String Airlines;//航空公司名称
        /**
         * A single object rather than a list, so each airline entry holds at most one rule block,
         * and it is null until setRule is called.
         */
        private FlightRuleDataRule rule;

        public String getAirlines() {
            return Airlines;
        }

        /**
         * The parameter is lower-case and the field capitalised, so the unqualified left side
         * still refers to the field.
         */
        public void setAirlines(String airlines) {
            Airlines = airlines;
        }

        public FlightRuleDataRule getRule() {
            return rule;
        }

        public void setRule(FlightRuleDataRule rule) {
            this.rule = rule;
        }

        public static class FlightRuleDataRule {
            /**
             * Both times are plain strings; nothing checks their format or that beginTime comes
             * before endTime.
             */
            private String beginTime;
            private String endTime;
            private String fcny;
            private String step;
            private String telephone;
            /**
             * Same field name as the outer data list but a different element type; the nesting
             * depth decides which getData() a call reaches.
             */
            private List<FlightRuleDataRuleData> data;

            public String getBeginTime() {
                return beginTime;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getFcny() {
                return fcny;
            }

            public void setFcny(String fcny) {
                this.fcny = fcny;
            }

            public String getStep() {
                return step;
            }

            public void setStep(String step) {
                this.step = step;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public List<FlightRuleDataRuleData> getData() {
                return data;
            }

            public void setData(List<FlightRuleDataRuleData> data) {
                this.data = data;
            }

            public static class FlightRuleDataRuleData {
                private String space;
                /**
                 * Shares the name rule with the field in FlightRuleData but is a List here, so
                 * getRule() returns one object at one level and a list at the next.
                 */
                private List<FlightRuleDataRuleDataRule> rule;

                public String getSpace() {
                    return space;
                }

                public void setSpace(String space) {
                    this.space = space;
                }

                public List<FlightRuleDataRuleDataRule> getRule() {
                    return rule;
                }

                public void setRule(List<FlightRuleDataRuleDataRule> rule) {
                    this.rule = rule;
                }

                /**
                 * Leaf level of the tree: only strings, with no further nesting.
                 */
                public static class FlightRuleDataRuleDataRule {
                    private String changeText;
                    private String retreat;
                    private String retreatText;
                    private String change;
                    /**
                     * Capitalised unlike its siblings; getSigned and setSigned still form a normal
                     * accessor pair, and setSigned needs no this. prefix because its parameter is
                     * lower-case.
                     */
                    private String Signed;

                    public String getRetreatText() {
                        return retreatText;
                    }

                    public void setRetreatText(String retreatText) {
                        this.retreatText = retreatText;
                    }

                    public String getRetreat() {
                        return retreat;
                    }

                    public void setRetreat(String retreat) {
                        this.retreat = retreat;
                    }

                    public String getChangeText() {
                        return changeText;
                    }

                    public void setChangeText(String changeText) {
                        this.changeText = changeText;
                    }

                    public String getChange() {
                        return change;
                    }

                    public void setChange(String change) {
                        this.change = change;
                    }

                    public String getSigned() {
                        return Signed;
                    }

                    public void setSigned(String signed) {
                        Signed = signed;
                    }
                }
            }
        }
    }
}
