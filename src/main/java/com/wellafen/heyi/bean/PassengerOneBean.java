/*
 * Wraps a single Passenger whose fields are all Strings: docName, docType, empid, mobileNum, name,
 * passenType and insurance. The wrapper only stores and returns the Passenger reference it is
 * given.
 */
package com.wellafen.heyi.bean;

public class PassengerOneBean {

    private Passenger passenger;

    public Passenger getPassenger() {
        return passenger;
    }

    public void setPassenger(Passenger passenger) {
        this.passenger = passenger;
    }

    /**
     * Passenger is an inner class, not a static nested one. Each instance therefore holds a
     * reference to an enclosing PassengerOneBean and must be created through one, as in outer.new
     * Passenger(). Its implicit constructor takes that enclosing instance as a hidden parameter,
     * so it has no true no-argument form.
     */
    public class Passenger {

        private String docName;
        private String docType;
        private String empid;
        private String mobileNum;
        private String name;
        private String passenType;
        private String insurance;

        public String getDocName() {
            return docName;
        }

        public void setDocName(String docName) {
            this.docName = docName;
        }

        public String getDocType() {
            return docType;
        }

        public void setDocType(String docType) {
            this.docType = docType;
        }

        public String getEmpid() {
            return empid;
        }

        public void setEmpid(String empid) {
            this.empid = empid;
        }

        public String getMobileNum() {
            return mobileNum;
        }

        public void setMobileNum(String mobileNum) {
            this.mobileNum = mobileNum;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPassenType() {
            return passenType;
        }

        public void setPassenType(String passenType) {
            this.passenType = passenType;
        }

        public String getInsurance() {
            return insurance;
        }

        public void setInsurance(String insurance) {
            this.insurance = insurance;
        }
    }
}
