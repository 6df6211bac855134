/*
 * Holds a contact list response: a total kept as text, a success flag and a list of contacts in
 * the nested static class, whose fields hold one contact's name, sex, department, phone numbers,
 * address, email and other details with a getter and setter each. Both classes implement
 * Serializable, so a whole response with its list can pass through Java serialization as long as
 * the list itself is serializable.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;
import java.util.List;

public class CrmContact implements Serializable{

	/**
	 * Total : 10
	 * isSuccess : true
	 */

	private String Total;
	/**
	 * A primitive boolean, so it reads false until setSuccess(true) is called.
	 */
	private boolean isSuccess;

	private List<CrmConractJson> Rows;

	public List<CrmConractJson> getRows() {
		return Rows;
	}

	public void setRows(List<CrmConractJson> Rows) {
		this.Rows = Rows;
	}

	/**
	 * The accessors are isSuccess and setSuccess, so the bean property is success while the field
	 * is isSuccess.
	 */
	public boolean isSuccess() {
		return isSuccess;
	}

	public void setSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}

	/**
	 * Total is text, unlike the Integer totals of the other wrappers, so a caller must parse it
	 * for arithmetic.
	 */
	public String getTotal() {
		return Total;
	}

	public void setTotal(String Total) {
		this.Total = Total;
	}

	/**
	 * Static, so it can be created without a CrmContact instance; it implements Serializable
	 * itself because serializing the outer list serializes each element.
	 */
	public static class CrmConractJson implements Serializable{
		private String C_name;
		/**
		 * An int, so an unset sex reads 0; nothing here gives the codes a meaning.
		 */
		private int C_sex;
		private String C_department;
		private String C_position;
		private String C_tel;
		private String C_add;
		private String C_mob;
		private String C_fax;
		private String C_QQ;

		public int getN() {
			return n;
		}

		public void setN(int n) {
			this.n = n;
		}

		/**
		 * Primitive int, so it reads 0 when never set.
		 */
		private int n;
		private String C_email;
		/**
		 * Birthday and create_time are plain text; nothing here parses them as dates.
		 */
		private String C_birthday;
		private String C_hobby;
		private String C_remarks;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		private String id;
		private String customer_id;
		private String create_id;
		private String create_time;
		private String customer;

		public String getC_name() {
			return C_name;
		}

		public void setC_name(String C_name) {
			this.C_name = C_name;
		}

		public int getC_sex() {
			return C_sex;
		}

		public void setC_sex(int C_sex) {
			this.C_sex = C_sex;
		}

		public String getC_department() {
			return C_department;
		}

		public void setC_department(String C_department) {
			this.C_department = C_department;
		}

		public String getC_position() {
			return C_position;
		}

		public void setC_position(String C_position) {
			this.C_position = C_position;
		}

		public String getC_birthday() {
			return C_birthday;
		}

		public void setC_birthday(String C_birthday) {
			this.C_birthday = C_birthday;
		}

		public String getC_tel() {
			return C_tel;
		}

		public void setC_tel(String C_tel) {
			this.C_tel = C_tel;
		}

		public String getC_fax() {
			return C_fax;
		}

		public void setC_fax(String C_fax) {
			this.C_fax = C_fax;
		}

		public String getC_email() {
			return C_email;
		}

		public void setC_email(String C_email) {
			this.C_email = C_email;
		}

		public String getC_mob() {
			return C_mob;
		}

		public void setC_mob(String C_mob) {
			this.C_mob = C_mob;
		}

		public String getC_QQ() {
			return C_QQ;
		}

		public void setC_QQ(String C_QQ) {
			this.C_QQ = C_QQ;
		}

		public String getC_add() {
			return C_add;
		}

		public void setC_add(String C_add) {
			this.C_add = C_add;
		}

		public String getC_hobby() {
			return C_hobby;
		}

		public void setC_hobby(String C_hobby) {
			this.C_hobby = C_hobby;
		}

		public String getC_remarks() {
			return C_remarks;
		}

		public void setC_remarks(String C_remarks) {
			this.C_remarks = C_remarks;
		}

		public String getCustomer_id() {
			return customer_id;
		}

		public void setCustomer_id(String customer_id) {
			this.customer_id = customer_id;
		}

		public String getCreate_id() {
			return create_id;
		}

		public void setCreate_id(String create_id) {
			this.create_id = create_id;
		}

		public String getCreate_time() {
			return create_time;
		}

		public void setCreate_time(String create_time) {
			this.create_time = create_time;
		}

		public String getCustomer() {
			return customer;
		}

		public void setCustomer(String customer) {
			this.customer = customer;
		}
	}
}
