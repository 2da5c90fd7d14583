/*
 * Empty marker interface declaring no methods; counterpart of ILocalSource.
 */
package com.example.yunjj.business.data.repository;

public interface IRemoteSource {
}
