/*
 * Holds one loan product as a mutable bean: amounts, rates, fees, extension limits, show and hide
 * times, and create and update timestamps. Setters store values unchecked and getters return them
 * unchanged.
 */
package com.belrofen.loan.bean;

import java.util.Date;

public class LoanProductInfo {
	private Long id;
	private String name;
	private Long productPeriodId;
	/**
	 * amount is a primitive int, so an unset amount reads as 0, while the boxed Long and Integer
	 * fields read as null.
	 */
	private int amount;
	/**
	 * amountMin has a setter but no getter in this class, so code using these accessors can write
	 * it but not read it back.
	 */
	private Long amountMin;
	/**
	 * The Long fields can be null, and unboxing a null getter result into a long throws
	 * NullPointerException.
	 */
	private Long accrualRate;
	private Long overdueAccrualRate;
	private Long loanAccrual;
	private Long overdueAccrual;
	private Long crditCost;
	private Long accountManagerCost;
	private Long serviceCharge;
	private Long productExtensionCharge;
	private Integer productExtensionCount;
	private Integer isShowData;
	/**
	 * Setters store the Date reference they are given and getters return that same object, so
	 * changing a returned Date changes this bean's value too.
	 */
	private Date appShowTime;
	private Date appHideTime;
	private Integer productStatus;
	private Date createTime;
	private Date updateTime;
	/**
	 * appid has neither a getter nor a setter here, so the accessors cannot read or write it and
	 * it stays null.
	 */
	private Integer appid;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Long getProductPeriodId() {
		return productPeriodId;
	}

	public void setProductPeriodId(Long productPeriodId) {
		this.productPeriodId = productPeriodId;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public Long getAccrualRate() {
		return accrualRate;
	}

	public void setAccrualRate(Long accrualRate) {
		this.accrualRate = accrualRate;
	}

	public Long getOverdueAccrualRate() {
		return overdueAccrualRate;
	}

	public void setOverdueAccrualRate(Long overdueAccrualRate) {
		this.overdueAccrualRate = overdueAccrualRate;
	}

	public Long getLoanAccrual() {
		return loanAccrual;
	}

	public void setLoanAccrual(Long loanAccrual) {
		this.loanAccrual = loanAccrual;
	}

	public Long getOverdueAccrual() {
		return overdueAccrual;
	}

	public void setOverdueAccrual(Long overdueAccrual) {
		this.overdueAccrual = overdueAccrual;
	}

	public Long getCrditCost() {
		return crditCost;
	}

	public void setCrditCost(Long crditCost) {
		this.crditCost = crditCost;
	}

	public Long getAccountManagerCost() {
		return accountManagerCost;
	}

	public void setAccountManagerCost(Long accountManagerCost) {
		this.accountManagerCost = accountManagerCost;
	}

	public Long getServiceCharge() {
		return serviceCharge;
	}

	public void setServiceCharge(Long serviceCharge) {
		this.serviceCharge = serviceCharge;
	}

	public Long getProductExtensionCharge() {
		return productExtensionCharge;
	}

	public void setProductExtensionCharge(Long productExtensionCharge) {
		this.productExtensionCharge = productExtensionCharge;
	}

	public Integer getProductExtensionCount() {
		return productExtensionCount;
	}

	public void setProductExtensionCount(Integer productExtensionCount) {
		this.productExtensionCount = productExtensionCount;
	}

	public Integer getIsShowData() {
		return isShowData;
	}

	public void setIsShowData(Integer isShowData) {
		this.isShowData = isShowData;
	}

	public Date getAppShowTime() {
		return appShowTime;
	}

	public void setAppShowTime(Date appShowTime) {
		this.appShowTime = appShowTime;
	}

	public Date getAppHideTime() {
		return appHideTime;
	}

	public void setAppHideTime(Date appHideTime) {
		this.appHideTime = appHideTime;
	}

	public Integer getProductStatus() {
		return productStatus;
	}

	public void setProductStatus(Integer productStatus) {
		this.productStatus = productStatus;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public void setAmountMin(Long amountMin) {
		this.amountMin = amountMin;
	}

}
