/*
 * Empty class in the database helper package; it holds no members.
 */
package com.config.utils.dbutils;

public class DbOrder {

}
