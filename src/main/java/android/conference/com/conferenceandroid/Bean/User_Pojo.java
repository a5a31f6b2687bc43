/*
 * Holds one registration record read from JSON with Gson: each private String field is filled from
 * the JSON key named in its @SerializedName, and plain getters and setters expose it to the rest
 * of the app. Nothing is parsed, checked or derived here, so dates, amounts, yes/no answers and
 * counts stay as the text the server sent. A key missing from the JSON leaves its field null, and
 * every getter hands that null back unchanged. Gson fills the fields by reflection, so there is no
 * call order to respect: an instance is usable as soon as parsing returns, and setters only change
 * the in-memory copy.
 */
package android.conference.com.conferenceandroid.Bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Java supplies the public no-argument one that Gson uses to create
 * the object before it writes the fields directly, without going through the setters below.
 */
public class User_Pojo {

    /**
     * Gson matches the annotation string, not the field name, and the match is case-sensitive, so
     * the JSON key must be exactly "Factuurnummer" with a capital F. The field can be renamed
     * freely, but editing the annotation value breaks the mapping, and the field then silently
     * stays null.
     */
    @SerializedName("Factuurnummer")
    @Expose
    private String factuurnummer;
    /**
     * Kept as raw text with no date parsing, so its format is whatever the server sends, and any
     * comparison or sorting by date must first parse it in the caller.
     */
    @SerializedName("registrationDate")
    @Expose
    private String registrationDate;
    @SerializedName("registrationStatus")
    @Expose
    private String registrationStatus;
    @SerializedName("ReminderDate")
    @Expose
    private String reminderDate;
    @SerializedName("PaymentType")
    @Expose
    private String paymentType;
    /**
     * Amounts are Strings, so Gson's String handling applies: a JSON number such as 12.5 arrives
     * as "12.5", a JSON true arrives as "true", and a JSON object or array in this position makes
     * the whole parse fail rather than only this field.
     */
    @SerializedName("paymentAmount")
    @Expose
    private String paymentAmount;
    @SerializedName("PaymentDate")
    @Expose
    private String paymentDate;
    @SerializedName("paymentStatus")
    @Expose
    private String paymentStatus;
    /**
     * The upper-case key maps to a field that starts with a lower-case l, so its accessors are
     * named getLAST_UPDATE_DATE and setLAST_UPDATE_DATE; those method names have no effect on JSON
     * mapping, which depends only on the annotation.
     */
    @SerializedName("LAST_UPDATE_DATE")
    @Expose
    private String lAST_UPDATE_DATE;
    @SerializedName("FormUsed")
    @Expose
    private String formUsed;
    @SerializedName("loginName")
    @Expose
    private String loginName;
    @SerializedName("Ticket")
    @Expose
    private String ticket;
    /**
     * Promo fields come in pairs of a PromoCodes key and a PromoCodeFill key with the same suffix,
     * but the spelling is not uniform, so each key must be copied exactly when a pair is added or
     * edited. The PS pair below uses "PromoCodePS" without the s, and the CR, ST and SpA pairs are
     * not declared next to each other.
     */
    @SerializedName("PromoCodes")
    @Expose
    private String promoCodes;
    @SerializedName("PromoCodeFill")
    @Expose
    private String promoCodeFill;
    /**
     * Stored separately from paymentAmount and paymentAmountTotal; the class derives none of these
     * three from the others, so each one reflects only what the JSON carried.
     */
    @SerializedName("paymentAmountVat")
    @Expose
    private String paymentAmountVat;
    @SerializedName("paymentAmountTotal")
    @Expose
    private String paymentAmountTotal;
    @SerializedName("PromoCodesPR")
    @Expose
    private String promoCodesPR;
    @SerializedName("PromoCodeFillPR")
    @Expose
    private String promoCodeFillPR;
    @SerializedName("PromoCodesSR")
    @Expose
    private String promoCodesSR;
    @SerializedName("PromoCodeFillSR")
    @Expose
    private String promoCodeFillSR;
    @SerializedName("PromoCodesCR")
    @Expose
    private String promoCodesCR;
    @SerializedName("PromoCodesST")
    @Expose
    private String promoCodesST;
    @SerializedName("PromoCodesSpA")
    @Expose
    private String promoCodesSpA;
    @SerializedName("PromoCodeFillSpA")
    @Expose
    private String promoCodeFillSpA;
    @SerializedName("PromoCodeFillCR")
    @Expose
    private String promoCodeFillCR;
    @SerializedName("PromoCodesSM")
    @Expose
    private String promoCodesSM;
    @SerializedName("PromoCodeFillSM")
    @Expose
    private String promoCodeFillSM;
    @SerializedName("PromoCodePS")
    @Expose
    private String promoCodePS;
    @SerializedName("PromoCodeFillPS")
    @Expose
    private String promoCodeFillPS;
    @SerializedName("PromoCodeFillST")
    @Expose
    private String promoCodeFillST;
    /**
     * GroepType and GroupName are separate keys with separate fields; a value sent under one name
     * never fills the other.
     */
    @SerializedName("GroepType")
    @Expose
    private String groepType;
    @SerializedName("GroupName")
    @Expose
    private String groupName;
    @SerializedName("DeelnemerType")
    @Expose
    private String deelnemerType;
    /**
     * The blank line before this field has no effect on mapping; field order in the class does not
     * matter to Gson when it reads JSON.
     */
    @SerializedName("firstName")
    @Expose
    private String firstName;

    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("Salutation")
    @Expose
    private String salutation;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("Twitterusername")
    @Expose
    private String twitterusername;
    @SerializedName("LinkedIn")
    @Expose
    private String linkedIn;
    @SerializedName("FacebookURL")
    @Expose
    private String facebookURL;
    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("Address2")
    @Expose
    private String address2;
    @SerializedName("Postalcode")
    @Expose
    private String postalcode;
    @SerializedName("Phone")
    @Expose
    private String phone;
    @SerializedName("City")
    @Expose
    private String city;
    @SerializedName("Country")
    @Expose
    private String country;
    /**
     * The key "SDlevel" maps to sDlevel, and the accessors are getSDlevel and setSDlevel; the
     * field, the key and the method names differ only in case, so renaming any one of them should
     * be checked against the other two.
     */
    @SerializedName("SDlevel")
    @Expose
    private String sDlevel;
    /**
     * Yes/no answers such as this are plain text, so callers compare strings; a JSON boolean here
     * becomes "true" or "false", which will not equal a yes or no value unless the caller handles
     * both forms.
     */
    @SerializedName("StudentYesNo")
    @Expose
    private String studentYesNo;
    @SerializedName("NameEducationalOrganization")
    @Expose
    private String nameEducationalOrganization;
    @SerializedName("StudyLevel")
    @Expose
    private String studyLevel;
    @SerializedName("StudyLevelOther")
    @Expose
    private String studyLevelOther;
    @SerializedName("Course")
    @Expose
    private String course;
    @SerializedName("Organisation")
    @Expose
    private String organisation;
    @SerializedName("OrganisationType")
    @Expose
    private String organisationType;
    @SerializedName("Position")
    @Expose
    private String position;
    @SerializedName("PurchaseNumber")
    @Expose
    private String purchaseNumber;
    @SerializedName("AttnInvoice")
    @Expose
    private String attnInvoice;
    @SerializedName("InvoiceEmail")
    @Expose
    private String invoiceEmail;
    @SerializedName("InvoiceAddress")
    @Expose
    private String invoiceAddress;
    @SerializedName("InvoicePostalcode")
    @Expose
    private String invoicePostalcode;
    @SerializedName("InvoiceCity")
    @Expose
    private String invoiceCity;
    /**
     * The key "VATnumber" maps to vATnumber with accessors getVATnumber and setVATnumber; as with
     * the other mixed-case names, the annotation alone decides the JSON key.
     */
    @SerializedName("VATnumber")
    @Expose
    private String vATnumber;

    /**
     * Consent answers are stored exactly as received, and no default is applied, so an absent key
     * gives null rather than any negative value.
     */
    @SerializedName("AgreeToTerms")
    @Expose
    private String agreeToTerms;
    @SerializedName("Invoice")
    @Expose
    private String invoice;
    @SerializedName("MasterclassInvoice")
    @Expose
    private String masterclassInvoice;
    @SerializedName("ReminderDate2")
    @Expose
    private String reminderDate2;
    /**
     * The key "SDNMemberDay" and the later key "SDNmemberSpecial" differ in the case of "member",
     * so each must be typed exactly; a wrong case leaves the field null without any error.
     */
    @SerializedName("SDNMemberDay")
    @Expose
    private String sDNMemberDay;
    @SerializedName("Reception1stNovember")
    @Expose
    private String reception1stNovember;
    @SerializedName("HearAbout")
    @Expose
    private String hearAbout;
    @SerializedName("HearAboutOther")
    @Expose
    private String hearAboutOther;
    @SerializedName("ReasonAttending")
    @Expose
    private String reasonAttending;
    @SerializedName("ReasonAttendingOther")
    @Expose
    private String reasonAttendingOther;
    /**
     * Kept as text even though it names a count, so a value like "3" must be parsed by the caller,
     * and a non-numeric answer then fails there rather than during JSON parsing.
     */
    @SerializedName("NumberConferences")
    @Expose
    private String numberConferences;
    @SerializedName("OptInNewsletter")
    @Expose
    private String optInNewsletter;
    @SerializedName("Dietary")
    @Expose
    private String dietary;
    @SerializedName("MembershipAgree")
    @Expose
    private String membershipAgree;
    @SerializedName("ChapterWorkshop")
    @Expose
    private String chapterWorkshop;
    @SerializedName("RegisteredYesNo")
    @Expose
    private String registeredYesNo;
    @SerializedName("Masterclass")
    @Expose
    private String masterclass;
    /**
     * Two fields in one class may not share a serialized name: Gson rejects the class with an
     * IllegalArgumentException on first use, so a new field must pick a key that no other
     * annotation here uses.
     */
    @SerializedName("SDNmemberSpecial")
    @Expose
    private String sDNmemberSpecial;
    @SerializedName("MaterialSpeaker")
    @Expose
    private String materialSpeaker;
    @SerializedName("VolunteerSupportSpeaker")
    @Expose
    private String volunteerSupportSpeaker;
    @SerializedName("AwardBefore")
    @Expose
    private String awardBefore;
    @SerializedName("AwardBeforeReason")
    @Expose
    private String awardBeforeReason;
    @SerializedName("AwardFuture")
    @Expose
    private String awardFuture;
    @SerializedName("InviteesSource")
    @Expose
    private String inviteesSource;
    @SerializedName("RemarksSpeakers")
    @Expose
    private String remarksSpeakers;
    @SerializedName("Chapter")
    @Expose
    private String chapter;

    /**
     * Each getter returns its field as is, so any of them may return null when the key was absent
     * or explicitly null in the JSON; callers must check before calling string methods on the
     * result.
     */
    public String getRegistrationStatus() {
        return registrationStatus;
    }

    /**
     * Setters store the argument without checks, null included; when the object is written back
     * with a default Gson instance, a field set to null is left out of the output instead of being
     * written as null.
     */
    public void setRegistrationStatus(String registrationStatus) {
        this.registrationStatus = registrationStatus;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getFormUsed() {
        return formUsed;
    }

    public void setFormUsed(String formUsed) {
        this.formUsed = formUsed;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getPromoCodes() {
        return promoCodes;
    }

    public void setPromoCodes(String promoCodes) {
        this.promoCodes = promoCodes;
    }

    public String getPromoCodeFill() {
        return promoCodeFill;
    }

    public void setPromoCodeFill(String promoCodeFill) {
        this.promoCodeFill = promoCodeFill;
    }

    public String getPromoCodesPR() {
        return promoCodesPR;
    }

    public void setPromoCodesPR(String promoCodesPR) {
        this.promoCodesPR = promoCodesPR;
    }

    public String getPromoCodeFillPR() {
        return promoCodeFillPR;
    }

    public void setPromoCodeFillPR(String promoCodeFillPR) {
        this.promoCodeFillPR = promoCodeFillPR;
    }

    public String getPromoCodesCR() {
        return promoCodesCR;
    }

    public void setPromoCodesCR(String promoCodesCR) {
        this.promoCodesCR = promoCodesCR;
    }

    public String getPromoCodeFillCR() {
        return promoCodeFillCR;
    }

    public void setPromoCodeFillCR(String promoCodeFillCR) {
        this.promoCodeFillCR = promoCodeFillCR;
    }

    public String getPromoCodesSM() {
        return promoCodesSM;
    }

    public void setPromoCodesSM(String promoCodesSM) {
        this.promoCodesSM = promoCodesSM;
    }

    public String getPromoCodeFillSM() {
        return promoCodeFillSM;
    }

    public void setPromoCodeFillSM(String promoCodeFillSM) {
        this.promoCodeFillSM = promoCodeFillSM;
    }

    /**
     * The accessor name follows the key "PromoCodePS" rather than the "PromoCodes" pattern of the
     * other pairs, so code that builds method names from the suffix would miss this one.
     */
    public String getPromoCodePS() {
        return promoCodePS;
    }

    public void setPromoCodePS(String promoCodePS) {
        this.promoCodePS = promoCodePS;
    }

    public String getPromoCodeFillPS() {
        return promoCodeFillPS;
    }

    public void setPromoCodeFillPS(String promoCodeFillPS) {
        this.promoCodeFillPS = promoCodeFillPS;
    }

    public String getPromoCodesST() {
        return promoCodesST;
    }

    public void setPromoCodesST(String promoCodesST) {
        this.promoCodesST = promoCodesST;
    }

    public String getPromoCodeFillST() {
        return promoCodeFillST;
    }

    public void setPromoCodeFillST(String promoCodeFillST) {
        this.promoCodeFillST = promoCodeFillST;
    }

    public String getPromoCodesSR() {
        return promoCodesSR;
    }

    public void setPromoCodesSR(String promoCodesSR) {
        this.promoCodesSR = promoCodesSR;
    }

    public String getPromoCodeFillSR() {
        return promoCodeFillSR;
    }

    public void setPromoCodeFillSR(String promoCodeFillSR) {
        this.promoCodeFillSR = promoCodeFillSR;
    }

    public String getPromoCodesSpA() {
        return promoCodesSpA;
    }

    public void setPromoCodesSpA(String promoCodesSpA) {
        this.promoCodesSpA = promoCodesSpA;
    }

    public String getPromoCodeFillSpA() {
        return promoCodeFillSpA;
    }

    public void setPromoCodeFillSpA(String promoCodeFillSpA) {
        this.promoCodeFillSpA = promoCodeFillSpA;
    }

    /**
     * Accessors follow the field names, so the Dutch-style key "GroepType" is read through
     * getGroepType, while "GroupName" uses getGroupName.
     */
    public String getGroepType() {
        return groepType;
    }

    public void setGroepType(String groepType) {
        this.groepType = groepType;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getDeelnemerType() {
        return deelnemerType;
    }

    public void setDeelnemerType(String deelnemerType) {
        this.deelnemerType = deelnemerType;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getSalutation() {
        return salutation;
    }

    public void setSalutation(String salutation) {
        this.salutation = salutation;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTwitterusername() {
        return twitterusername;
    }

    public void setTwitterusername(String twitterusername) {
        this.twitterusername = twitterusername;
    }

    public String getLinkedIn() {
        return linkedIn;
    }

    public void setLinkedIn(String linkedIn) {
        this.linkedIn = linkedIn;
    }

    public String getFacebookURL() {
        return facebookURL;
    }

    public void setFacebookURL(String facebookURL) {
        this.facebookURL = facebookURL;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getPostalcode() {
        return postalcode;
    }

    public void setPostalcode(String postalcode) {
        this.postalcode = postalcode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Returns sDlevel exactly as stored; the upper-case D in the method name follows the field,
     * not any JavaBean rule.
     */
    public String getSDlevel() {
        return sDlevel;
    }

    public void setSDlevel(String sDlevel) {
        this.sDlevel = sDlevel;
    }

    public String getStudentYesNo() {
        return studentYesNo;
    }

    public void setStudentYesNo(String studentYesNo) {
        this.studentYesNo = studentYesNo;
    }

    /**
     * Student-related fields are independent of studentYesNo: nothing here clears or requires them
     * based on that answer, so callers decide which to show.
     */
    public String getNameEducationalOrganization() {
        return nameEducationalOrganization;
    }

    public void setNameEducationalOrganization(String nameEducationalOrganization) {
        this.nameEducationalOrganization = nameEducationalOrganization;
    }

    public String getStudyLevel() {
        return studyLevel;
    }

    public void setStudyLevel(String studyLevel) {
        this.studyLevel = studyLevel;
    }

    public String getStudyLevelOther() {
        return studyLevelOther;
    }

    public void setStudyLevelOther(String studyLevelOther) {
        this.studyLevelOther = studyLevelOther;
    }

    public String getCourse() {
        return course;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public String getOrganisation() {
        return organisation;
    }

    public void setOrganisation(String organisation) {
        this.organisation = organisation;
    }

    public String getOrganisationType() {
        return organisationType;
    }

    public void setOrganisationType(String organisationType) {
        this.organisationType = organisationType;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPurchaseNumber() {
        return purchaseNumber;
    }

    public void setPurchaseNumber(String purchaseNumber) {
        this.purchaseNumber = purchaseNumber;
    }

    public String getAttnInvoice() {
        return attnInvoice;
    }

    public void setAttnInvoice(String attnInvoice) {
        this.attnInvoice = attnInvoice;
    }

    public String getInvoiceEmail() {
        return invoiceEmail;
    }

    public void setInvoiceEmail(String invoiceEmail) {
        this.invoiceEmail = invoiceEmail;
    }

    public String getInvoiceAddress() {
        return invoiceAddress;
    }

    public void setInvoiceAddress(String invoiceAddress) {
        this.invoiceAddress = invoiceAddress;
    }

    public String getInvoicePostalcode() {
        return invoicePostalcode;
    }

    public void setInvoicePostalcode(String invoicePostalcode) {
        this.invoicePostalcode = invoicePostalcode;
    }

    public String getInvoiceCity() {
        return invoiceCity;
    }

    public void setInvoiceCity(String invoiceCity) {
        this.invoiceCity = invoiceCity;
    }

    /**
     * Returns the text from the "VATnumber" key with no format checks.
     */
    public String getVATnumber() {
        return vATnumber;
    }

    public void setVATnumber(String vATnumber) {
        this.vATnumber = vATnumber;
    }

    /**
     * The getter and setter for the first declared field appear here, away from that field; their
     * position does not affect behaviour.
     */
    public String getFactuurnummer() {
        return factuurnummer;
    }

    public void setFactuurnummer(String factuurnummer) {
        this.factuurnummer = factuurnummer;
    }

    public String getAgreeToTerms() {
        return agreeToTerms;
    }

    public void setAgreeToTerms(String agreeToTerms) {
        this.agreeToTerms = agreeToTerms;
    }

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public String getMasterclassInvoice() {
        return masterclassInvoice;
    }

    public void setMasterclassInvoice(String masterclassInvoice) {
        this.masterclassInvoice = masterclassInvoice;
    }

    /**
     * Returns the amount as text; a caller needing arithmetic parses it, for example new
     * java.math.BigDecimal("12.50") gives 12.50, and null or a non-numeric string throws there.
     */
    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getPaymentAmountVat() {
        return paymentAmountVat;
    }

    public void setPaymentAmountVat(String paymentAmountVat) {
        this.paymentAmountVat = paymentAmountVat;
    }

    /**
     * Returns only what the "paymentAmountTotal" key carried; it is not computed from
     * paymentAmount and paymentAmountVat, so code that needs the two to agree must check that
     * itself.
     */
    public String getPaymentAmountTotal() {
        return paymentAmountTotal;
    }

    public void setPaymentAmountTotal(String paymentAmountTotal) {
        this.paymentAmountTotal = paymentAmountTotal;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getReminderDate() {
        return reminderDate;
    }

    /**
     * Two separate reminder keys exist, "ReminderDate" and "ReminderDate2"; each is stored
     * independently and neither is filled from the other.
     */
    public void setReminderDate(String reminderDate) {
        this.reminderDate = reminderDate;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getReminderDate2() {
        return reminderDate2;
    }

    public void setReminderDate2(String reminderDate2) {
        this.reminderDate2 = reminderDate2;
    }

    public String getSDNMemberDay() {
        return sDNMemberDay;
    }

    public void setSDNMemberDay(String sDNMemberDay) {
        this.sDNMemberDay = sDNMemberDay;
    }

    public String getReception1stNovember() {
        return reception1stNovember;
    }

    public void setReception1stNovember(String reception1stNovember) {
        this.reception1stNovember = reception1stNovember;
    }

    public String getHearAbout() {
        return hearAbout;
    }

    public void setHearAbout(String hearAbout) {
        this.hearAbout = hearAbout;
    }

    public String getHearAboutOther() {
        return hearAboutOther;
    }

    public void setHearAboutOther(String hearAboutOther) {
        this.hearAboutOther = hearAboutOther;
    }

    public String getReasonAttending() {
        return reasonAttending;
    }

    public void setReasonAttending(String reasonAttending) {
        this.reasonAttending = reasonAttending;
    }

    public String getReasonAttendingOther() {
        return reasonAttendingOther;
    }

    public void setReasonAttendingOther(String reasonAttendingOther) {
        this.reasonAttendingOther = reasonAttendingOther;
    }

    public String getNumberConferences() {
        return numberConferences;
    }

    public void setNumberConferences(String numberConferences) {
        this.numberConferences = numberConferences;
    }

    /**
     * Opt-in and other answer fields hold the server's text, so equality checks must use the same
     * spelling and case the server uses.
     */
    public String getOptInNewsletter() {
        return optInNewsletter;
    }

    public void setOptInNewsletter(String optInNewsletter) {
        this.optInNewsletter = optInNewsletter;
    }

    public String getDietary() {
        return dietary;
    }

    public void setDietary(String dietary) {
        this.dietary = dietary;
    }

    public String getMembershipAgree() {
        return membershipAgree;
    }

    public void setMembershipAgree(String membershipAgree) {
        this.membershipAgree = membershipAgree;
    }

    public String getChapterWorkshop() {
        return chapterWorkshop;
    }

    public void setChapterWorkshop(String chapterWorkshop) {
        this.chapterWorkshop = chapterWorkshop;
    }

    /**
     * registeredYesNo is independent of registrationStatus: the class keeps both and never checks
     * that they agree.
     */
    public String getRegisteredYesNo() {
        return registeredYesNo;
    }

    public void setRegisteredYesNo(String registeredYesNo) {
        this.registeredYesNo = registeredYesNo;
    }

    public String getMasterclass() {
        return masterclass;
    }

    public void setMasterclass(String masterclass) {
        this.masterclass = masterclass;
    }

    public String getSDNmemberSpecial() {
        return sDNmemberSpecial;
    }

    public void setSDNmemberSpecial(String sDNmemberSpecial) {
        this.sDNmemberSpecial = sDNmemberSpecial;
    }

    public String getMaterialSpeaker() {
        return materialSpeaker;
    }

    public void setMaterialSpeaker(String materialSpeaker) {
        this.materialSpeaker = materialSpeaker;
    }

    public String getVolunteerSupportSpeaker() {
        return volunteerSupportSpeaker;
    }

    public void setVolunteerSupportSpeaker(String volunteerSupportSpeaker) {
        this.volunteerSupportSpeaker = volunteerSupportSpeaker;
    }

    public String getAwardBefore() {
        return awardBefore;
    }

    public void setAwardBefore(String awardBefore) {
        this.awardBefore = awardBefore;
    }

    public String getAwardBeforeReason() {
        return awardBeforeReason;
    }

    public void setAwardBeforeReason(String awardBeforeReason) {
        this.awardBeforeReason = awardBeforeReason;
    }

    public String getAwardFuture() {
        return awardFuture;
    }

    public void setAwardFuture(String awardFuture) {
        this.awardFuture = awardFuture;
    }

    public String getInviteesSource() {
        return inviteesSource;
    }

    public void setInviteesSource(String inviteesSource) {
        this.inviteesSource = inviteesSource;
    }

    /**
     * Free-text remarks may hold any characters; Gson escapes them as needed when the object is
     * written back out, so callers need not escape them first.
     */
    public String getRemarksSpeakers() {
        return remarksSpeakers;
    }

    public void setRemarksSpeakers(String remarksSpeakers) {
        this.remarksSpeakers = remarksSpeakers;
    }

    /**
     * Chapter and ChapterWorkshop are separate keys; setting one does not change the other.
     */
    public String getChapter() {
        return chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    /**
     * The only accessors whose names keep the JSON key's upper-case spelling; they return and set
     * lAST_UPDATE_DATE, which is stored as raw text like the other dates.
     */
    public String getLAST_UPDATE_DATE() {
        return lAST_UPDATE_DATE;
    }

    /**
     * Setting this changes only the in-memory object; the server sees the new value only if the
     * caller serializes and sends the object again.
     */
    public void setLAST_UPDATE_DATE(String lAST_UPDATE_DATE) {
        this.lAST_UPDATE_DATE = lAST_UPDATE_DATE;
    }
}
