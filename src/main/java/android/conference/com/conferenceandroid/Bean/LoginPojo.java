/*
 * Models a JSON reply in which a top-level "response" object carries a message, a success flag, an
 * access token and a user record, with Gson binding each field through @SerializedName. The outer
 * object owns one Response, and that Response owns one User, so data is reached by chaining
 * getResponse(), then getUser() or another Response getter. Only a few values have concrete types;
 * most User fields are declared Object and take whatever JSON shape arrives for their key. No
 * field has an initializer and no method checks its input, so any key missing from the JSON leaves
 * its field null, and every setter simply replaces the stored reference.
 */
package android.conference.com.conferenceandroid.Bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Root of the parsed reply, holding only the response reference and relying on the implicit
 * no-argument constructor. Implementing Serializable lets Java object serialization write the
 * whole graph, including the nested Response and User, provided every value stored in the
 * Object-typed fields is itself serializable.
 */
public class LoginPojo implements Serializable {

    /**
     * Filled from the top-level "response" key; it stays null when that key is absent or holds
     * JSON null, because the field has no initializer.
     */
    @SerializedName("response")
    @Expose
    private LoginPojo.Response response;

    /**
     * Reaching the user or the token takes getResponse() and then getUser() or getAccessToken();
     * each step can return null, so each step needs its own check before the next call.
     */
    public LoginPojo.Response getResponse() {
        return response;
    }

    /**
     * Stores the given reference as is, null included; the object is then shared with the caller,
     * so later changes made through either reference show in both.
     */
    public void setResponse(LoginPojo.Response response) {
        this.response = response;
    }

    /**
     * Declared without static, so each Response belongs to an enclosing LoginPojo instance, and
     * code outside the outer class has to create one as outer.new Response().
     */
    public class Response implements Serializable {

        /**
         * Free text from the "message" key, stored exactly as the JSON supplies it; nothing here
         * checks or trims it.
         */
        @SerializedName("message")
        @Expose
        private String message;
        /**
         * Nested object under "user", mapped field by field onto the inner User class; an absent
         * key leaves it null.
         */
        @SerializedName("user")
        @Expose
        private LoginPojo.User user;
        @SerializedName("access_token")
        @Expose
        private String accessToken;
        /**
         * Boxed rather than primitive, so it has three states: true, false, or null when "success"
         * is missing. Writing if (getSuccess()) unboxes the value and throws NullPointerException
         * in the null case.
         */
        @SerializedName("success")
        @Expose
        private Boolean success;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Returns the token string exactly as parsed; no prefix, trimming or expiry check is
         * applied here, so any formatting a request header needs is left to the caller.
         */
        public String getAccessToken() {
            return accessToken;
        }

        /**
         * Overwrites the stored token; passing null clears it, and later getAccessToken() calls
         * then return null.
         */
        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        /**
         * Returns the same User instance held in the field, not a copy, so setters called on it
         * change this Response's data.
         */
        public LoginPojo.User getUser() {
            return user;
        }

        public void setUser(LoginPojo.User user) {
            this.user = user;
        }

        /**
         * Boolean.TRUE.equals(getSuccess()) yields false for both false and null without unboxing,
         * which suits callers that act only on an explicit true.
         */
        public Boolean getSuccess() {
            return success;
        }

        /**
         * Accepts null as well as true and false, which brings back the unboxing hazard described
         * at the field.
         */
        public void setSuccess(Boolean success) {
            this.success = success;
        }

    }

    public class User implements Serializable {

        /**
         * A JSON number at "id" becomes an Integer; a value with a fractional part such as 3.5, or
         * one outside the int range, makes Gson reject the whole parse rather than round the
         * value.
         */
        @SerializedName("id")
        @Expose
        private Integer id;
        /**
         * Declared Object, so with Gson's default settings the runtime type follows the JSON: a
         * string becomes String, a number Double, true or false Boolean, an object a Map, an array
         * a List, and JSON null leaves null. The same holds for every Object field below.
         */
        @SerializedName("registrationStatus")
        @Expose
        private Object registrationStatus;
        @SerializedName("registrationDate")
        @Expose
        private Object registrationDate;
        @SerializedName("loginName")
        @Expose
        private String loginName;
        /**
         * PascalCase key, unlike "loginName" above it; because Gson compares keys exactly, a JSON
         * "formUsed" would not reach this field.
         */
        @SerializedName("FormUsed")
        @Expose
        private Object formUsed;
        @SerializedName("Ticket")
        @Expose
        private Object ticket;
        /**
         * The PromoCodes and PromoCodeFill keys come in pairs that share a suffix; the annotation
         * strings, not the Java names, decide which JSON value lands in which field.
         */
        @SerializedName("PromoCodes")
        @Expose
        private Object promoCodes;
        @SerializedName("PromoCodeFill")
        @Expose
        private Object promoCodeFill;
        @SerializedName("PromoCodesPR")
        @Expose
        private Object promoCodesPR;
        @SerializedName("PromoCodeFillPR")
        @Expose
        private Object promoCodeFillPR;
        @SerializedName("PromoCodesCR")
        @Expose
        private Object promoCodesCR;
        @SerializedName("PromoCodeFillCR")
        @Expose
        private Object promoCodeFillCR;
        @SerializedName("PromoCodesSM")
        @Expose
        private Object promoCodesSM;
        @SerializedName("PromoCodeFillSM")
        @Expose
        private Object promoCodeFillSM;
        /**
         * This key reads "PromoCodePS", without the plural s its neighbours use, and the field
         * name follows it; the string has to match the server's key as written for the value to
         * arrive.
         */
        @SerializedName("PromoCodePS")
        @Expose
        private Object promoCodePS;
        @SerializedName("PromoCodeFillPS")
        @Expose
        private Object promoCodeFillPS;
        @SerializedName("PromoCodesST")
        @Expose
        private Object promoCodesST;
        @SerializedName("PromoCodeFillST")
        @Expose
        private Object promoCodeFillST;
        @SerializedName("PromoCodesSR")
        @Expose
        private Object promoCodesSR;
        @SerializedName("PromoCodeFillSR")
        @Expose
        private Object promoCodeFillSR;
        @SerializedName("PromoCodesSpA")
        @Expose
        private Object promoCodesSpA;
        @SerializedName("PromoCodeFillSpA")
        @Expose
        private Object promoCodeFillSpA;
        @SerializedName("GroepType")
        @Expose
        private Object groepType;
        @SerializedName("GroupName")
        @Expose
        private Object groupName;
        @SerializedName("DeelnemerType")
        @Expose
        private Object deelnemerType;
        /**
         * Typed String, while the neighbouring "lastName" is Object, so getFirstName() can be used
         * directly as text but getLastName() needs an instanceof check or a conversion first.
         */
        @SerializedName("firstName")
        @Expose
        private String firstName;
        @SerializedName("lastName")
        @Expose
        private Object lastName;
        @SerializedName("Salutation")
        @Expose
        private Object salutation;
        @SerializedName("email")
        @Expose
        private Object email;
        @SerializedName("Twitterusername")
        @Expose
        private Object twitterusername;
        @SerializedName("LinkedIn")
        @Expose
        private Object linkedIn;
        @SerializedName("FacebookURL")
        @Expose
        private Object facebookURL;
        @SerializedName("Address")
        @Expose
        private Object address;
        @SerializedName("Address2")
        @Expose
        private Object address2;
        @SerializedName("Postalcode")
        @Expose
        private Object postalcode;
        @SerializedName("Phone")
        @Expose
        private Object phone;
        @SerializedName("City")
        @Expose
        private Object city;
        @SerializedName("Country")
        @Expose
        private Object country;
        /**
         * The field name keeps the key's mixed case, and its accessors become getSDlevel and
         * setSDlevel; only the annotation string matters for parsing.
         */
        @SerializedName("SDlevel")
        @Expose
        private Object sDlevel;
        @SerializedName("StudentYesNo")
        @Expose
        private Object studentYesNo;
        @SerializedName("NameEducationalOrganization")
        @Expose
        private Object nameEducationalOrganization;
        @SerializedName("StudyLevel")
        @Expose
        private Object studyLevel;
        @SerializedName("StudyLevelOther")
        @Expose
        private Object studyLevelOther;
        @SerializedName("Course")
        @Expose
        private Object course;
        @SerializedName("Organisation")
        @Expose
        private Object organisation;
        @SerializedName("OrganisationType")
        @Expose
        private Object organisationType;
        @SerializedName("Position")
        @Expose
        private Object position;
        @SerializedName("PurchaseNumber")
        @Expose
        private Object purchaseNumber;
        @SerializedName("AttnInvoice")
        @Expose
        private Object attnInvoice;
        @SerializedName("InvoiceEmail")
        @Expose
        private Object invoiceEmail;
        @SerializedName("InvoiceAddress")
        @Expose
        private Object invoiceAddress;
        @SerializedName("InvoicePostalcode")
        @Expose
        private Object invoicePostalcode;
        @SerializedName("InvoiceCity")
        @Expose
        private Object invoiceCity;
        /**
         * The field vATnumber and the getter getVATnumber differ only in the case of the first
         * letter, following JavaBean naming from the "VATnumber" key.
         */
        @SerializedName("VATnumber")
        @Expose
        private Object vATnumber;
        @SerializedName("Factuurnummer")
        @Expose
        private Object factuurnummer;
        @SerializedName("AgreeToTerms")
        @Expose
        private Object agreeToTerms;
        @SerializedName("Invoice")
        @Expose
        private Object invoice;
        @SerializedName("MasterclassInvoice")
        @Expose
        private Object masterclassInvoice;
        /**
         * Amounts arrive untyped: with default Gson settings a JSON 25 is stored as the Double
         * 25.0, while a JSON "25" stays the String "25", so code reading these three amount fields
         * has to handle both types.
         */
        @SerializedName("paymentAmount")
        @Expose
        private Object paymentAmount;
        @SerializedName("paymentAmountVat")
        @Expose
        private Object paymentAmountVat;
        @SerializedName("paymentAmountTotal")
        @Expose
        private Object paymentAmountTotal;
        @SerializedName("paymentStatus")
        @Expose
        private Object paymentStatus;
        @SerializedName("PaymentDate")
        @Expose
        private Object paymentDate;
        @SerializedName("ReminderDate")
        @Expose
        private Object reminderDate;
        @SerializedName("PaymentType")
        @Expose
        private Object paymentType;
        @SerializedName("ReminderDate2")
        @Expose
        private Object reminderDate2;
        @SerializedName("SDNMemberDay")
        @Expose
        private Object sDNMemberDay;
        @SerializedName("Reception1stNovember")
        @Expose
        private Object reception1stNovember;
        @SerializedName("HearAbout")
        @Expose
        private Object hearAbout;
        @SerializedName("HearAboutOther")
        @Expose
        private Object hearAboutOther;
        @SerializedName("ReasonAttending")
        @Expose
        private Object reasonAttending;
        @SerializedName("ReasonAttendingOther")
        @Expose
        private Object reasonAttendingOther;
        /**
         * Count-like but typed Object, so a JSON 3 arrives as Double 3.0; ((Number)
         * value).intValue() gives 3, whereas a direct (Integer) cast throws ClassCastException.
         */
        @SerializedName("NumberConferences")
        @Expose
        private Object numberConferences;
        @SerializedName("OptInNewsletter")
        @Expose
        private Object optInNewsletter;
        @SerializedName("Dietary")
        @Expose
        private Object dietary;
        @SerializedName("MembershipAgree")
        @Expose
        private Object membershipAgree;
        @SerializedName("ChapterWorkshop")
        @Expose
        private Object chapterWorkshop;
        @SerializedName("RegisteredYesNo")
        @Expose
        private Object registeredYesNo;
        @SerializedName("Masterclass")
        @Expose
        private Object masterclass;
        @SerializedName("SDNmemberSpecial")
        @Expose
        private Object sDNmemberSpecial;
        @SerializedName("MaterialSpeaker")
        @Expose
        private Object materialSpeaker;
        @SerializedName("VolunteerSupportSpeaker")
        @Expose
        private Object volunteerSupportSpeaker;
        @SerializedName("AwardBefore")
        @Expose
        private Object awardBefore;
        @SerializedName("AwardBeforeReason")
        @Expose
        private Object awardBeforeReason;
        @SerializedName("AwardFuture")
        @Expose
        private Object awardFuture;
        @SerializedName("InviteesSource")
        @Expose
        private Object inviteesSource;
        @SerializedName("RemarksSpeakers")
        @Expose
        private Object remarksSpeakers;
        @SerializedName("Chapter")
        @Expose
        private Object chapter;
        /**
         * An upper-case snake_case key mapped onto the field lASTUPDATEDATE; the annotation is the
         * only thing tying them together, because the Java name alone would not match the key.
         */
        @SerializedName("LAST_UPDATE_DATE")
        @Expose
        private Object lASTUPDATEDATE;
        /**
         * A snake_case key held as Object, so a JSON string here comes back as a String and JSON
         * null as null; no date handling is applied.
         */
        @SerializedName("email_verified_at")
        @Expose
        private Object emailVerifiedAt;
        @SerializedName("fcm_token")
        @Expose
        private Object fcmToken;
        @SerializedName("device_type")
        @Expose
        private Object deviceType;
        /**
         * Typed String: the "image" value is kept as raw text, with no URL or path parsing in this
         * class.
         */
        @SerializedName("image")
        @Expose
        private String image;
        /**
         * Integer, not Boolean: a JSON number such as 0 or 1 parses, but a JSON true or false at
         * "is_guest" makes Gson fail the whole parse.
         */
        @SerializedName("is_guest")
        @Expose
        private Integer isGuest;
        /**
         * Kept as the raw string from the JSON; no date parsing happens in this class, so
         * comparing or formatting it needs a parser on the caller's side.
         */
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("updated_at")
        @Expose
        private String updatedAt;

        /**
         * Returns the boxed Integer; assigning the result to an int unboxes it and throws
         * NullPointerException when "id" was absent.
         */
        public Integer getId() {
            return id;
        }

        /**
         * Stores the boxed value as given, so null is accepted and leads to the unboxing hazard
         * described at getId().
         */
        public void setId(Integer id) {
            this.id = id;
        }

        /**
         * Callers must test the runtime type before casting; a JSON 2 here comes back as Double
         * 2.0, so (Integer) getRegistrationStatus() throws ClassCastException.
         */
        public Object getRegistrationStatus() {
            return registrationStatus;
        }

        public void setRegistrationStatus(Object registrationStatus) {
            this.registrationStatus = registrationStatus;
        }

        public Object getRegistrationDate() {
            return registrationDate;
        }

        public void setRegistrationDate(Object registrationDate) {
            this.registrationDate = registrationDate;
        }

        /**
         * Returns the "loginName" text as parsed; it is one of the few User values already typed
         * as String.
         */
        public String getLoginName() {
            return loginName;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public Object getFormUsed() {
            return formUsed;
        }

        public void setFormUsed(Object formUsed) {
            this.formUsed = formUsed;
        }

        public Object getTicket() {
            return ticket;
        }

        public void setTicket(Object ticket) {
            this.ticket = ticket;
        }

        public Object getPromoCodes() {
            return promoCodes;
        }

        public void setPromoCodes(Object promoCodes) {
            this.promoCodes = promoCodes;
        }

        public Object getPromoCodeFill() {
            return promoCodeFill;
        }

        public void setPromoCodeFill(Object promoCodeFill) {
            this.promoCodeFill = promoCodeFill;
        }

        public Object getPromoCodesPR() {
            return promoCodesPR;
        }

        public void setPromoCodesPR(Object promoCodesPR) {
            this.promoCodesPR = promoCodesPR;
        }

        public Object getPromoCodeFillPR() {
            return promoCodeFillPR;
        }

        public void setPromoCodeFillPR(Object promoCodeFillPR) {
            this.promoCodeFillPR = promoCodeFillPR;
        }

        public Object getPromoCodesCR() {
            return promoCodesCR;
        }

        public void setPromoCodesCR(Object promoCodesCR) {
            this.promoCodesCR = promoCodesCR;
        }

        public Object getPromoCodeFillCR() {
            return promoCodeFillCR;
        }

        public void setPromoCodeFillCR(Object promoCodeFillCR) {
            this.promoCodeFillCR = promoCodeFillCR;
        }

        public Object getPromoCodesSM() {
            return promoCodesSM;
        }

        public void setPromoCodesSM(Object promoCodesSM) {
            this.promoCodesSM = promoCodesSM;
        }

        public Object getPromoCodeFillSM() {
            return promoCodeFillSM;
        }

        public void setPromoCodeFillSM(Object promoCodeFillSM) {
            this.promoCodeFillSM = promoCodeFillSM;
        }

        public Object getPromoCodePS() {
            return promoCodePS;
        }

        public void setPromoCodePS(Object promoCodePS) {
            this.promoCodePS = promoCodePS;
        }

        public Object getPromoCodeFillPS() {
            return promoCodeFillPS;
        }

        public void setPromoCodeFillPS(Object promoCodeFillPS) {
            this.promoCodeFillPS = promoCodeFillPS;
        }

        public Object getPromoCodesST() {
            return promoCodesST;
        }

        public void setPromoCodesST(Object promoCodesST) {
            this.promoCodesST = promoCodesST;
        }

        public Object getPromoCodeFillST() {
            return promoCodeFillST;
        }

        public void setPromoCodeFillST(Object promoCodeFillST) {
            this.promoCodeFillST = promoCodeFillST;
        }

        public Object getPromoCodesSR() {
            return promoCodesSR;
        }

        public void setPromoCodesSR(Object promoCodesSR) {
            this.promoCodesSR = promoCodesSR;
        }

        public Object getPromoCodeFillSR() {
            return promoCodeFillSR;
        }

        public void setPromoCodeFillSR(Object promoCodeFillSR) {
            this.promoCodeFillSR = promoCodeFillSR;
        }

        public Object getPromoCodesSpA() {
            return promoCodesSpA;
        }

        public void setPromoCodesSpA(Object promoCodesSpA) {
            this.promoCodesSpA = promoCodesSpA;
        }

        public Object getPromoCodeFillSpA() {
            return promoCodeFillSpA;
        }

        public void setPromoCodeFillSpA(Object promoCodeFillSpA) {
            this.promoCodeFillSpA = promoCodeFillSpA;
        }

        public Object getGroepType() {
            return groepType;
        }

        public void setGroepType(Object groepType) {
            this.groepType = groepType;
        }

        public Object getGroupName() {
            return groupName;
        }

        public void setGroupName(Object groupName) {
            this.groupName = groupName;
        }

        public Object getDeelnemerType() {
            return deelnemerType;
        }

        public void setDeelnemerType(Object deelnemerType) {
            this.deelnemerType = deelnemerType;
        }

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        /**
         * Returns Object; String.valueOf(getLastName()) turns a null into the four-character text
         * "null", so test for null first before showing it.
         */
        public Object getLastName() {
            return lastName;
        }

        public void setLastName(Object lastName) {
            this.lastName = lastName;
        }

        public Object getSalutation() {
            return salutation;
        }

        public void setSalutation(Object salutation) {
            this.salutation = salutation;
        }

        /**
         * Comes back as Object; a JSON string is a String at runtime, but nothing here checks its
         * format.
         */
        public Object getEmail() {
            return email;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public Object getTwitterusername() {
            return twitterusername;
        }

        public void setTwitterusername(Object twitterusername) {
            this.twitterusername = twitterusername;
        }

        public Object getLinkedIn() {
            return linkedIn;
        }

        public void setLinkedIn(Object linkedIn) {
            this.linkedIn = linkedIn;
        }

        public Object getFacebookURL() {
            return facebookURL;
        }

        public void setFacebookURL(Object facebookURL) {
            this.facebookURL = facebookURL;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public Object getAddress2() {
            return address2;
        }

        public void setAddress2(Object address2) {
            this.address2 = address2;
        }

        public Object getPostalcode() {
            return postalcode;
        }

        public void setPostalcode(Object postalcode) {
            this.postalcode = postalcode;
        }

        public Object getPhone() {
            return phone;
        }

        public void setPhone(Object phone) {
            this.phone = phone;
        }

        public Object getCity() {
            return city;
        }

        public void setCity(Object city) {
            this.city = city;
        }

        public Object getCountry() {
            return country;
        }

        public void setCountry(Object country) {
            this.country = country;
        }

        public Object getSDlevel() {
            return sDlevel;
        }

        public void setSDlevel(Object sDlevel) {
            this.sDlevel = sDlevel;
        }

        public Object getStudentYesNo() {
            return studentYesNo;
        }

        public void setStudentYesNo(Object studentYesNo) {
            this.studentYesNo = studentYesNo;
        }

        public Object getNameEducationalOrganization() {
            return nameEducationalOrganization;
        }

        public void setNameEducationalOrganization(Object nameEducationalOrganization) {
            this.nameEducationalOrganization = nameEducationalOrganization;
        }

        public Object getStudyLevel() {
            return studyLevel;
        }

        public void setStudyLevel(Object studyLevel) {
            this.studyLevel = studyLevel;
        }

        public Object getStudyLevelOther() {
            return studyLevelOther;
        }

        public void setStudyLevelOther(Object studyLevelOther) {
            this.studyLevelOther = studyLevelOther;
        }

        public Object getCourse() {
            return course;
        }

        public void setCourse(Object course) {
            this.course = course;
        }

        public Object getOrganisation() {
            return organisation;
        }

        public void setOrganisation(Object organisation) {
            this.organisation = organisation;
        }

        public Object getOrganisationType() {
            return organisationType;
        }

        public void setOrganisationType(Object organisationType) {
            this.organisationType = organisationType;
        }

        public Object getPosition() {
            return position;
        }

        public void setPosition(Object position) {
            this.position = position;
        }

        public Object getPurchaseNumber() {
            return purchaseNumber;
        }

        public void setPurchaseNumber(Object purchaseNumber) {
            this.purchaseNumber = purchaseNumber;
        }

        public Object getAttnInvoice() {
            return attnInvoice;
        }

        public void setAttnInvoice(Object attnInvoice) {
            this.attnInvoice = attnInvoice;
        }

        public Object getInvoiceEmail() {
            return invoiceEmail;
        }

        public void setInvoiceEmail(Object invoiceEmail) {
            this.invoiceEmail = invoiceEmail;
        }

        public Object getInvoiceAddress() {
            return invoiceAddress;
        }

        public void setInvoiceAddress(Object invoiceAddress) {
            this.invoiceAddress = invoiceAddress;
        }

        public Object getInvoicePostalcode() {
            return invoicePostalcode;
        }

        public void setInvoicePostalcode(Object invoicePostalcode) {
            this.invoicePostalcode = invoicePostalcode;
        }

        public Object getInvoiceCity() {
            return invoiceCity;
        }

        public void setInvoiceCity(Object invoiceCity) {
            this.invoiceCity = invoiceCity;
        }

        public Object getVATnumber() {
            return vATnumber;
        }

        public void setVATnumber(Object vATnumber) {
            this.vATnumber = vATnumber;
        }

        public Object getFactuurnummer() {
            return factuurnummer;
        }

        public void setFactuurnummer(Object factuurnummer) {
            this.factuurnummer = factuurnummer;
        }

        public Object getAgreeToTerms() {
            return agreeToTerms;
        }

        public void setAgreeToTerms(Object agreeToTerms) {
            this.agreeToTerms = agreeToTerms;
        }

        public Object getInvoice() {
            return invoice;
        }

        public void setInvoice(Object invoice) {
            this.invoice = invoice;
        }

        public Object getMasterclassInvoice() {
            return masterclassInvoice;
        }

        public void setMasterclassInvoice(Object masterclassInvoice) {
            this.masterclassInvoice = masterclassInvoice;
        }

        /**
         * With default Gson settings a whole-number amount such as 40 comes back as Double 40.0,
         * so String.valueOf gives "40.0" and casting to Integer throws ClassCastException; convert
         * through Number, or parse the value when it is a String.
         */
        public Object getPaymentAmount() {
            return paymentAmount;
        }

        public void setPaymentAmount(Object paymentAmount) {
            this.paymentAmount = paymentAmount;
        }

        public Object getPaymentAmountVat() {
            return paymentAmountVat;
        }

        public void setPaymentAmountVat(Object paymentAmountVat) {
            this.paymentAmountVat = paymentAmountVat;
        }

        /**
         * Not computed from getPaymentAmount() and getPaymentAmountVat(); it returns whatever the
         * "paymentAmountTotal" key held, so the three values can disagree if the server sends them
         * that way.
         */
        public Object getPaymentAmountTotal() {
            return paymentAmountTotal;
        }

        public void setPaymentAmountTotal(Object paymentAmountTotal) {
            this.paymentAmountTotal = paymentAmountTotal;
        }

        public Object getPaymentStatus() {
            return paymentStatus;
        }

        public void setPaymentStatus(Object paymentStatus) {
            this.paymentStatus = paymentStatus;
        }

        public Object getPaymentDate() {
            return paymentDate;
        }

        public void setPaymentDate(Object paymentDate) {
            this.paymentDate = paymentDate;
        }

        public Object getReminderDate() {
            return reminderDate;
        }

        public void setReminderDate(Object reminderDate) {
            this.reminderDate = reminderDate;
        }

        public Object getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(Object paymentType) {
            this.paymentType = paymentType;
        }

        public Object getReminderDate2() {
            return reminderDate2;
        }

        public void setReminderDate2(Object reminderDate2) {
            this.reminderDate2 = reminderDate2;
        }

        public Object getSDNMemberDay() {
            return sDNMemberDay;
        }

        public void setSDNMemberDay(Object sDNMemberDay) {
            this.sDNMemberDay = sDNMemberDay;
        }

        public Object getReception1stNovember() {
            return reception1stNovember;
        }

        public void setReception1stNovember(Object reception1stNovember) {
            this.reception1stNovember = reception1stNovember;
        }

        public Object getHearAbout() {
            return hearAbout;
        }

        public void setHearAbout(Object hearAbout) {
            this.hearAbout = hearAbout;
        }

        public Object getHearAboutOther() {
            return hearAboutOther;
        }

        public void setHearAboutOther(Object hearAboutOther) {
            this.hearAboutOther = hearAboutOther;
        }

        public Object getReasonAttending() {
            return reasonAttending;
        }

        public void setReasonAttending(Object reasonAttending) {
            this.reasonAttending = reasonAttending;
        }

        public Object getReasonAttendingOther() {
            return reasonAttendingOther;
        }

        public void setReasonAttendingOther(Object reasonAttendingOther) {
            this.reasonAttendingOther = reasonAttendingOther;
        }

        public Object getNumberConferences() {
            return numberConferences;
        }

        public void setNumberConferences(Object numberConferences) {
            this.numberConferences = numberConferences;
        }

        public Object getOptInNewsletter() {
            return optInNewsletter;
        }

        public void setOptInNewsletter(Object optInNewsletter) {
            this.optInNewsletter = optInNewsletter;
        }

        public Object getDietary() {
            return dietary;
        }

        public void setDietary(Object dietary) {
            this.dietary = dietary;
        }

        public Object getMembershipAgree() {
            return membershipAgree;
        }

        public void setMembershipAgree(Object membershipAgree) {
            this.membershipAgree = membershipAgree;
        }

        public Object getChapterWorkshop() {
            return chapterWorkshop;
        }

        public void setChapterWorkshop(Object chapterWorkshop) {
            this.chapterWorkshop = chapterWorkshop;
        }

        public Object getRegisteredYesNo() {
            return registeredYesNo;
        }

        public void setRegisteredYesNo(Object registeredYesNo) {
            this.registeredYesNo = registeredYesNo;
        }

        public Object getMasterclass() {
            return masterclass;
        }

        public void setMasterclass(Object masterclass) {
            this.masterclass = masterclass;
        }

        public Object getSDNmemberSpecial() {
            return sDNmemberSpecial;
        }

        public void setSDNmemberSpecial(Object sDNmemberSpecial) {
            this.sDNmemberSpecial = sDNmemberSpecial;
        }

        public Object getMaterialSpeaker() {
            return materialSpeaker;
        }

        public void setMaterialSpeaker(Object materialSpeaker) {
            this.materialSpeaker = materialSpeaker;
        }

        public Object getVolunteerSupportSpeaker() {
            return volunteerSupportSpeaker;
        }

        public void setVolunteerSupportSpeaker(Object volunteerSupportSpeaker) {
            this.volunteerSupportSpeaker = volunteerSupportSpeaker;
        }

        public Object getAwardBefore() {
            return awardBefore;
        }

        public void setAwardBefore(Object awardBefore) {
            this.awardBefore = awardBefore;
        }

        public Object getAwardBeforeReason() {
            return awardBeforeReason;
        }

        public void setAwardBeforeReason(Object awardBeforeReason) {
            this.awardBeforeReason = awardBeforeReason;
        }

        public Object getAwardFuture() {
            return awardFuture;
        }

        public void setAwardFuture(Object awardFuture) {
            this.awardFuture = awardFuture;
        }

        public Object getInviteesSource() {
            return inviteesSource;
        }

        public void setInviteesSource(Object inviteesSource) {
            this.inviteesSource = inviteesSource;
        }

        public Object getRemarksSpeakers() {
            return remarksSpeakers;
        }

        public void setRemarksSpeakers(Object remarksSpeakers) {
            this.remarksSpeakers = remarksSpeakers;
        }

        public Object getChapter() {
            return chapter;
        }

        public void setChapter(Object chapter) {
            this.chapter = chapter;
        }

        /**
         * JavaBean-style accessor for lASTUPDATEDATE; the all-capital name mirrors the field, not
         * the JSON key, which is "LAST_UPDATE_DATE".
         */
        public Object getLASTUPDATEDATE() {
            return lASTUPDATEDATE;
        }

        public void setLASTUPDATEDATE(Object lASTUPDATEDATE) {
            this.lASTUPDATEDATE = lASTUPDATEDATE;
        }

        public Object getEmailVerifiedAt() {
            return emailVerifiedAt;
        }

        public void setEmailVerifiedAt(Object emailVerifiedAt) {
            this.emailVerifiedAt = emailVerifiedAt;
        }

        /**
         * Returns whatever the "fcm_token" key held; this class neither registers nor refreshes
         * the token, and setFcmToken changes only this User's field.
         */
        public Object getFcmToken() {
            return fcmToken;
        }

        public void setFcmToken(Object fcmToken) {
            this.fcmToken = fcmToken;
        }

        public Object getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(Object deviceType) {
            this.deviceType = deviceType;
        }

        /**
         * Returns the raw "image" text or null; any resolution of it against a base address is up
         * to the caller.
         */
        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        /**
         * Boxed Integer from "is_guest"; compare with Integer.valueOf(n).equals(getIsGuest()) or
         * check for null first, because unboxing a missing value throws NullPointerException.
         */
        public Integer getIsGuest() {
            return isGuest;
        }

        public void setIsGuest(Integer isGuest) {
            this.isGuest = isGuest;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        /**
         * Replaces the stored text without checking its format; any string, or null, is accepted.
         */
        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        /**
         * Returns the raw "updated_at" text; together with createdAt it is one of the two User
         * timestamps typed String, while lASTUPDATEDATE and emailVerifiedAt stay Object.
         */
        public String getUpdatedAt() {
            return updatedAt;
        }

        /**
         * Like every setter in User, this only assigns the field; nothing is sent to the server,
         * and no other field changes along with it.
         */
        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

    }


}
