/*
 * Holds one order-detail response as plain data: a success flag, a service flag and number, one
 * BaseInfo block of order, patient, doctor, invoice and report text, and two lists, item and test,
 * whose elements are BaseInfo's sibling inner classes. Nothing here parses, converts or validates.
 * Values stay in the fields until their setters change them, and the getters hand back exactly
 * what was stored. BaseInfo, Test and Item are non-static inner classes, so every instance is
 * bound to one enclosing GetOrderDetailJson, and serializing any of them also writes that
 * enclosing object.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;
import java.util.ArrayList;

/**
 *
 * @Description 解析订单详情json数据的Json类
 *
 */
public class GetOrderDetailJson implements Serializable {

    /**
     * Backs the isService() and setService pair. The accessor names drop the field's "is", so the
     * bean-style property name is service while the field itself is named isService. As a
     * primitive boolean it starts as false, so an absent value reads the same as an explicit
     * false.
     */
    private boolean isService;
    private String serviceNo;
    /**
     * Null until setBaseInfo runs. getBaseInfo returns it with no null check, so callers reading
     * nested values must handle a response without this block.
     */
    private BaseInfo baseInfo;
    /**
     * Held and returned by reference: getItem hands out this same ArrayList, so adding to or
     * clearing the returned list changes this object. It is also the only field that toString
     * prints.
     */
    private ArrayList<Item> item;
    /**
     * Kept apart from item. Nothing in this class matches Test entries to Item entries or checks
     * that the two lists have equal sizes. Null until setTest is called.
     */
    private ArrayList<Test> test;

    /**
     * Primitive boolean, so it defaults to false, and a response that never sets it looks the same
     * as one that reported failure.
     */
    private boolean success;

    public boolean isService() {
        return isService;
    }

    public void setService(boolean service) {
        isService = service;
    }

    public String getServiceNo() {
        return serviceNo;
    }

    public void setServiceNo(String serviceNo) {
        this.serviceNo = serviceNo;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public BaseInfo getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public ArrayList<Item> getItem() {
        return item;
    }

    public void setItem(ArrayList<Item> item) {
        this.item = item;
    }




    public ArrayList<Test> getTest() {
        return test;
    }

    public void setTest(ArrayList<Test> test) {
        this.test = test;
    }

    /**
     * Renders only the item list, in ArrayList's bracketed form, with Item.toString for each
     * entry. For one item with id 7, name A and mainPrice 100, the result is
     * GetOrderDetailJson{item=[Item{id='7', name='A', mainPrice='100'}]}. With no list set, it is
     * GetOrderDetailJson{item=null}. baseInfo, test, success and the service fields never appear
     * in this output.
     */
    @Override
    public String toString() {
        return "GetOrderDetailJson{" +
                "item=" + item +
                '}';
    }

    /**
     * Flat block of order header data, all kept as String, including values that look numeric such
     * as priceSum, age, reportCount and testCount, so any arithmetic or comparison needs the
     * caller to parse them first. As a non-static inner class it can only be created through an
     * enclosing instance, as in outer.new BaseInfo(). Its implicit reference to that instance is
     * written along with it when serialized.
     */
    public class BaseInfo implements Serializable {
        /**
         * The four fields ending in Other start with a capital letter, while their accessors imply
         * invoiceMessageOther-style property names. A reader that matches keys to field names and
         * one that matches them to getters and setters would therefore expect different spellings.
         */
        private String InvoiceMessageOther;
        private String InvoiceModalityOther;
        private String InvoiceTitleOther;
        private String InvoiceToWhereOther;
        /**
         * Lower-case counterparts of the Other fields above. They are separate fields, so setting
         * one group leaves the other untouched.
         */
        private String invoiceType;
        private String invoiceMessage;
        private String invoiceTitle;
        private String invoiceToWhere;
        private String invoiceModality;
        /**
         * Stored as text rather than a boolean, so readers must compare it as a string. Its getter
         * is getIsInvoice, which keeps isInvoice as the property name, unlike the boolean
         * isService of the outer class.
         */
        private String isInvoice;
        private String jobPosition;
        /**
         * A statusNo also exists on Test and on GetOrderState. The copies are independent, and
         * nothing here keeps them in step.
         */
        private String statusNo;
        private String orderTypeCode;
        private String orderNo;
        private String orderType;

        /**
         * pathologyNo and historyNo are declared here, but their accessors sit after getAreaCode
         * near the end of the class. Field order has no effect on behaviour.
         */
        private String pathologyNo;
        private String historyNo;


        /**
         * Independent of areaCode further down and of the userAreaCode in Test; each holds its own
         * value, with no fallback from one to another.
         */
        private String userAreaCode;
        /**
         * sellorId and sellorCode are two separate strings. Keep this spelling when matching keys,
         * because the accessors use it too.
         */
        private String sellorId;
        private String testType;
        private String patientId;
        private String doctorId;
        private String sellorCode;
        /**
         * Kept as single strings although the names speak of lists. Any splitting into individual
         * codes or ids is left to callers. The item and test lists carry their own per-entry id
         * and sampleTypeCode separately.
         */
        private String sampleTypeCodeList;
        private String itemIdList;
        /**
         * priceSum, realPriceSum and invoicePriceSum are three independent text values. No method
         * here derives one from another, or from the mainPrice of each Item or the price of each
         * Test.
         */
        private String priceSum;
        private String realPriceSum;
        private String invoicePriceSum;
        private String reportCount;
        /**
         * Held as free text; no date parsing or format check happens in this class.
         */
        private String submitTime;
        /**
         * Shares its name with Test.id and Item.id but belongs to this block alone.
         */
        private String id;
        /**
         * name and fullname are separate fields with separate accessors; setting one does not fill
         * the other.
         */
        private String name;
        private String gender;
        private String mobile;
        private String addr;
        private String illnessDiagnose;
        private String age;
        private String medHistory;
        private String hospitalId;
        private String bedId;
        private String reportNeedEReport;
        private String reportName;
        private String reportAddr;
        private String pinyin;
        private String reportMemo;
        private String reportTel;
        private String reportEmail;
        private String reportNeedPReport;
        /**
         * These numbered fields come in two parallel sets, suffixed 1 and 2 (relativesName,
         * cancerName, cancerAge, relationToPatient), each with its own getter and setter. There
         * are exactly two slots per name and no list form, so a third value has nowhere to go.
         */
        private String relativesName1;
        private String relativesName2;
        private String cancerName1;
        private String cancerName2;
        private String cancerAge1;
        private String cancerAge2;
        private String relationToPatient1;
        private String relationToPatient2;
        private String fullname;
        private String deptName;
        private String doctorName;
        private String hospital;
        private String office;
        private String doctorMobile;
        private String areaCode;
        private String treatment;
        private String constipationDuration;
        private String defecateRate;
        private String testCount;
        /**
         * Starts with three capitals. Its accessors getIHCResult and setIHCResult keep that
         * casing, and bean naming leaves a name whose first two letters are capitals unchanged, so
         * the property name stays IHCResult.
         */
        private String IHCResult;



        public String getInvoiceMessageOther() {
            return InvoiceMessageOther;
        }

        /**
         * No "this." is used because the parameter and field differ only in their first letter. If
         * either were renamed to match the other, this assignment would store the parameter into
         * itself and leave the field null.
         */
        public void setInvoiceMessageOther(String invoiceMessageOther) {
            InvoiceMessageOther = invoiceMessageOther;
        }

        public String getInvoiceModalityOther() {
            return InvoiceModalityOther;
        }

        /**
         * Same case-differing assignment as above; the parameter begins lower-case and the field
         * upper-case.
         */
        public void setInvoiceModalityOther(String invoiceModalityOther) {
            InvoiceModalityOther = invoiceModalityOther;
        }

        public String getInvoiceTitleOther() {
            return InvoiceTitleOther;
        }

        /**
         * Relies on the same capital-letter difference between field and parameter as the other
         * Other setters.
         */
        public void setInvoiceTitleOther(String invoiceTitleOther) {
            InvoiceTitleOther = invoiceTitleOther;
        }

        public String getInvoiceToWhereOther() {
            return InvoiceToWhereOther;
        }

        /**
         * The last of the four case-differing setters; the same caution about renaming applies.
         */
        public void setInvoiceToWhereOther(String invoiceToWhereOther) {
            InvoiceToWhereOther = invoiceToWhereOther;
        }

        public String getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(String invoiceType) {
            this.invoiceType = invoiceType;
        }

        public String getInvoiceMessage() {
            return invoiceMessage;
        }

        public void setInvoiceMessage(String invoiceMessage) {
            this.invoiceMessage = invoiceMessage;
        }

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public void setInvoiceTitle(String invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }

        public String getInvoiceToWhere() {
            return invoiceToWhere;
        }

        public void setInvoiceToWhere(String invoiceToWhere) {
            this.invoiceToWhere = invoiceToWhere;
        }

        public String getInvoiceModality() {
            return invoiceModality;
        }

        public void setInvoiceModality(String invoiceModality) {
            this.invoiceModality = invoiceModality;
        }

        public String getIsInvoice() {
            return isInvoice;
        }

        public void setIsInvoice(String isInvoice) {
            this.isInvoice = isInvoice;
        }

        public String getJobPosition() {
            return jobPosition;
        }

        public void setJobPosition(String jobPosition) {
            this.jobPosition = jobPosition;
        }

        public String getStatusNo() {
            return statusNo;
        }

        public void setStatusNo(String statusNo) {
            this.statusNo = statusNo;
        }

        public String getOrderTypeCode() {
            return orderTypeCode;
        }

        public void setOrderTypeCode(String orderTypeCode) {
            this.orderTypeCode = orderTypeCode;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getUserAreaCode() {
            return userAreaCode;
        }

        public void setUserAreaCode(String userAreaCode) {
            this.userAreaCode = userAreaCode;
        }

        public String getSellorId() {
            return sellorId;
        }

        public void setSellorId(String sellorId) {
            this.sellorId = sellorId;
        }

        public String getTestType() {
            return testType;
        }

        public void setTestType(String testType) {
            this.testType = testType;
        }

        public String getPatientId() {
            return patientId;
        }

        public void setPatientId(String patientId) {
            this.patientId = patientId;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public String getSellorCode() {
            return sellorCode;
        }

        public void setSellorCode(String sellorCode) {
            this.sellorCode = sellorCode;
        }

        public String getSampleTypeCodeList() {
            return sampleTypeCodeList;
        }

        public void setSampleTypeCodeList(String sampleTypeCodeList) {
            this.sampleTypeCodeList = sampleTypeCodeList;
        }

        public String getItemIdList() {
            return itemIdList;
        }

        public void setItemIdList(String itemIdList) {
            this.itemIdList = itemIdList;
        }

        /**
         * Returns text. A caller computing totals must parse it and handle null or non-numeric
         * content itself.
         */
        public String getPriceSum() {
            return priceSum;
        }

        public void setPriceSum(String priceSum) {
            this.priceSum = priceSum;
        }

        public String getRealPriceSum() {
            return realPriceSum;
        }

        public void setRealPriceSum(String realPriceSum) {
            this.realPriceSum = realPriceSum;
        }

        public String getInvoicePriceSum() {
            return invoicePriceSum;
        }

        public void setInvoicePriceSum(String invoicePriceSum) {
            this.invoicePriceSum = invoicePriceSum;
        }

        public String getReportCount() {
            return reportCount;
        }

        public void setReportCount(String reportCount) {
            this.reportCount = reportCount;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getIllnessDiagnose() {
            return illnessDiagnose;
        }

        public void setIllnessDiagnose(String illnessDiagnose) {
            this.illnessDiagnose = illnessDiagnose;
        }

        /**
         * Age is text here, so sorting or range checks need a parse step first; string comparison
         * would order "9" after "10".
         */
        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getMedHistory() {
            return medHistory;
        }

        public void setMedHistory(String medHistory) {
            this.medHistory = medHistory;
        }

        public String getHospitalId() {
            return hospitalId;
        }

        public void setHospitalId(String hospitalId) {
            this.hospitalId = hospitalId;
        }

        public String getBedId() {
            return bedId;
        }

        public void setBedId(String bedId) {
            this.bedId = bedId;
        }

        public String getReportNeedEReport() {
            return reportNeedEReport;
        }

        public void setReportNeedEReport(String reportNeedEReport) {
            this.reportNeedEReport = reportNeedEReport;
        }

        public String getReportName() {
            return reportName;
        }

        public void setReportName(String reportName) {
            this.reportName = reportName;
        }

        public String getReportAddr() {
            return reportAddr;
        }

        public void setReportAddr(String reportAddr) {
            this.reportAddr = reportAddr;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public String getReportMemo() {
            return reportMemo;
        }

        public void setReportMemo(String reportMemo) {
            this.reportMemo = reportMemo;
        }

        public String getReportTel() {
            return reportTel;
        }

        public void setReportTel(String reportTel) {
            this.reportTel = reportTel;
        }

        public String getReportEmail() {
            return reportEmail;
        }

        public void setReportEmail(String reportEmail) {
            this.reportEmail = reportEmail;
        }

        public String getReportNeedPReport() {
            return reportNeedPReport;
        }

        public void setReportNeedPReport(String reportNeedPReport) {
            this.reportNeedPReport = reportNeedPReport;
        }

        public String getRelativesName1() {
            return relativesName1;
        }

        public void setRelativesName1(String relativesName1) {
            this.relativesName1 = relativesName1;
        }

        public String getRelativesName2() {
            return relativesName2;
        }

        public void setRelativesName2(String relativesName2) {
            this.relativesName2 = relativesName2;
        }

        public String getCancerName1() {
            return cancerName1;
        }

        public void setCancerName1(String cancerName1) {
            this.cancerName1 = cancerName1;
        }

        public String getCancerName2() {
            return cancerName2;
        }

        public void setCancerName2(String cancerName2) {
            this.cancerName2 = cancerName2;
        }

        public String getCancerAge1() {
            return cancerAge1;
        }

        public void setCancerAge1(String cancerAge1) {
            this.cancerAge1 = cancerAge1;
        }

        public String getCancerAge2() {
            return cancerAge2;
        }

        public void setCancerAge2(String cancerAge2) {
            this.cancerAge2 = cancerAge2;
        }

        public String getRelationToPatient1() {
            return relationToPatient1;
        }

        public void setRelationToPatient1(String relationToPatient1) {
            this.relationToPatient1 = relationToPatient1;
        }

        public String getRelationToPatient2() {
            return relationToPatient2;
        }

        public void setRelationToPatient2(String relationToPatient2) {
            this.relationToPatient2 = relationToPatient2;
        }

        public String getFullname() {
            return fullname;
        }

        public void setFullname(String fullname) {
            this.fullname = fullname;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public String getOffice() {
            return office;
        }

        public void setOffice(String office) {
            this.office = office;
        }

        public String getDoctorMobile() {
            return doctorMobile;
        }

        public void setDoctorMobile(String doctorMobile) {
            this.doctorMobile = doctorMobile;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        /**
         * historyNo and pathologyNo accessors follow areaCode here even though their fields are
         * declared right after orderType.
         */
        public String getHistoryNo() {
            return historyNo;
        }

        public void setHistoryNo(String historyNo) {
            this.historyNo = historyNo;
        }

        public String getPathologyNo() {
            return pathologyNo;
        }

        public void setPathologyNo(String pathologyNo) {
            this.pathologyNo = pathologyNo;
        }

        public String getTreatment() {
            return treatment;
        }

        public void setTreatment(String treatment) {
            this.treatment = treatment;
        }

        public String getConstipationDuration() {
            return constipationDuration;
        }

        public void setConstipationDuration(String constipationDuration) {
            this.constipationDuration = constipationDuration;
        }

        public String getDefecateRate() {
            return defecateRate;
        }

        public void setDefecateRate(String defecateRate) {
            this.defecateRate = defecateRate;
        }

        public String getTestCount() {
            return testCount;
        }

        public void setTestCount(String testCount) {
            this.testCount = testCount;
        }

        public String getIHCResult() {
            return IHCResult;
        }

        /**
         * Uses "this." because parameter and field share the exact name IHCResult.
         */
        public void setIHCResult(String IHCResult) {
            this.IHCResult = IHCResult;
        }
    }

        /**
         * One entry of the test list. Every field is a String, price included, and the three
         * checkId variants are independent values with their own accessors. Like BaseInfo and
         * Item, it is a non-static inner class, so it is created through an enclosing
         * GetOrderDetailJson and carries a reference to it. It declares no toString, and the outer
         * toString never prints it.
         */
        public class Test implements  Serializable{
            private String checkId;
            private String checkId_BT;
            private String checkId_RBT;
            private String extractCode;
            private String id;
            private String mainCode;
            private String platform;
            /**
             * Per-entry price as text; it is not summed into any BaseInfo total by this code.
             */
            private String price;
            private String sampleTypeCode;
            private String testitem;
            /**
             * userAreaCode, testAreaCode and reportAreaCode are three separate codes per entry;
             * none defaults to another when absent.
             */
            private String userAreaCode;
            private String testAreaCode;
            private String reportAreaCode;
            private String statusNo;
            private String testNo;
            /**
             * Kept as text; nothing in this class reads it or acts on it.
             */
            private String updateFlag;

            public String getCheckId() {
                return checkId;
            }

            public void setCheckId(String checkId) {
                this.checkId = checkId;
            }

            /**
             * The underscore stays in the accessor names, so the bean-style property names are
             * checkId_BT and checkId_RBT, matching the fields exactly.
             */
            public String getCheckId_BT() {
                return checkId_BT;
            }

            public void setCheckId_BT(String checkId_BT) {
                this.checkId_BT = checkId_BT;
            }

            public String getExtractCode() {
                return extractCode;
            }

            public void setExtractCode(String extractCode) {
                this.extractCode = extractCode;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCheckId_RBT() {
                return checkId_RBT;
            }

            public void setCheckId_RBT(String checkId_RBT) {
                this.checkId_RBT = checkId_RBT;
            }

            public String getMainCode() {
                return mainCode;
            }

            public void setMainCode(String mainCode) {
                this.mainCode = mainCode;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getSampleTypeCode() {
                return sampleTypeCode;
            }

            public void setSampleTypeCode(String sampleTypeCode) {
                this.sampleTypeCode = sampleTypeCode;
            }

            public String getPlatform() {
                return platform;
            }

            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public String getTestitem() {
                return testitem;
            }

            public void setTestitem(String testitem) {
                this.testitem = testitem;
            }

            public String getUserAreaCode() {
                return userAreaCode;
            }

            public void setUserAreaCode(String userAreaCode) {
                this.userAreaCode = userAreaCode;
            }

            public String getTestAreaCode() {
                return testAreaCode;
            }

            public void setTestAreaCode(String testAreaCode) {
                this.testAreaCode = testAreaCode;
            }

            public String getReportAreaCode() {
                return reportAreaCode;
            }

            public void setReportAreaCode(String reportAreaCode) {
                this.reportAreaCode = reportAreaCode;
            }

            public String getStatusNo() {
                return statusNo;
            }

            public void setStatusNo(String statusNo) {
                this.statusNo = statusNo;
            }

            public String getTestNo() {
                return testNo;
            }

            public void setTestNo(String testNo) {
                this.testNo = testNo;
            }

            public String getUpdateFlag() {
                return updateFlag;
            }

            public void setUpdateFlag(String updateFlag) {
                this.updateFlag = updateFlag;
            }
        }






    /**
     * Smallest of the three inner classes: id, name and mainPrice as text. It is the only one with
     * its own toString, which is what makes the outer toString show field values instead of object
     * identities.
     */
    public class Item implements  Serializable{
        private String id;
        private String name;
        private String mainPrice;

        /**
         * Wraps every value in single quotes, so a null value prints as 'null' and looks like text
         * in logs. For id 7, name A and mainPrice 100, the output is Item{id='7', name='A',
         * mainPrice='100'}.
         */
        @Override
        public String toString() {
            return "Item{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", mainPrice='" + mainPrice + '\'' +
                    '}';
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Text, not a number; callers adding up item prices must parse each value themselves.
         */
        public String getMainPrice() {
            return mainPrice;
        }

        public void setMainPrice(String mainPrice) {
            this.mainPrice = mainPrice;
        }
    }
}
