/*
 * Holds one bank account record as six String fields, each read and written through a plain getter
 * and setter with no checks. Every field starts as "", so a new object's getters return "" rather
 * than null; a setter given null stores null.
 */
package com.braviro.mobile.score.model;

public class BankAccount {
	
	private String description = "";
	private String idCard = "";
	private String bankCardNo = "";
	private String bankName = "";
	private String userName = "";
	private String phoneNo = "";

	public String getUserName() {
		return userName;
	}
	public void setDescription(String desc) {
		this.description = desc;
	}
	
	public String getIdCard() {
		return idCard;
	}
	
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	public String getBankName() {
		return bankName;
	}
	public String getDescription() {
		return description;
	}
	
	public String getPhoneNo() {
		return phoneNo;
	}
	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}
	
	public String getBankCardNo() {
		return bankCardNo;
	}
	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}
	public void setBankCardNo(String bankCardNo) {
		this.bankCardNo = bankCardNo;
	}
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}
	

}
