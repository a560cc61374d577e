/*
 * Holds a three-level tree. Each DataEntity has a frist label and a list of CityEntity entries;
 * each CityEntity has a two label and a list of CountyEntity entries, which carry a three label
 * and a threeId. Every level overrides toString to return just its label, so turning these objects
 * into text shows that label alone. Child lists are typed as ArrayList rather than List, so the
 * setters accept only an ArrayList.
 */
package com.wellafen.heyi.bean;

import java.util.ArrayList;
import java.util.List;

public class SelectCitysBean {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {

        private String frist;
        private ArrayList<CityEntity> city;

        /**
         * Returns frist directly, so an entry whose frist was never set yields null from toString
         * instead of text.
         */
        @Override
        public String toString() {
            return frist;
        }

        public String getFrist() {
            return frist;
        }

        public void setFrist(String frist) {
            this.frist = frist;
        }

        public ArrayList<CityEntity> getCity() {
            return city;
        }

        public void setCity(ArrayList<CityEntity> city) {
            this.city = city;
        }

        public static class CityEntity {

            private String two;
            private ArrayList<CountyEntity> county;

            @Override
            public String toString() {
                return two;
            }

            public String getTwo() {
                return two;
            }

            public void setTwo(String two) {
                this.two = two;
            }

            public ArrayList<CountyEntity> getCounty() {
                return county;
            }

            public void setCounty(ArrayList<CountyEntity> county) {
                this.county = county;
            }

            public static class CountyEntity {

                private String three;
                private String threeId;

                /**
                 * Returning three means a county prints as its label only. threeId is not part of
                 * the text, so two counties with the same label look alike when shown.
                 */
                @Override
                public String toString() {
                    return three;
                }

                public String getThree() {
                    return three;
                }

                public void setThree(String three) {
                    this.three = three;
                }

                public String getThreeId() {
                    return threeId;
                }

                public void setThreeId(String threeId) {
                    this.threeId = threeId;
                }
            }
        }
    }
}
