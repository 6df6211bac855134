/*
 * Has no fields or methods, so an instance carries no data of its own.
 */
package com.example.hmm.iaskmev2.bean_askme;

public class CompanyOA {
}
