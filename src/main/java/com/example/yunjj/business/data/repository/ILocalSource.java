/*
 * Empty marker interface, implemented by ContactsLocalDataSource, declaring no methods.
 */
package com.example.yunjj.business.data.repository;

public interface ILocalSource {
}
