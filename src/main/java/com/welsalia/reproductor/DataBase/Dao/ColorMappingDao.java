/*
 * Declares ColorMapping persistence: insert, delete, update, and two getColorMapping overloads,
 * one listing all rows, one fetching a row by id.
 */
package com.welsalia.reproductor.DataBase.Dao;

import com.welsalia.reproductor.DataBase.Tablas.ColorMapping;

import java.util.List;

public interface ColorMappingDao {

    void addColorMapping(ColorMapping colorMapping);

    void deleteColorMapping(ColorMapping colorMapping);

    void updateColorMapping(ColorMapping colorMapping);

    List<ColorMapping> getColorMapping();

    ColorMapping getColorMapping(Integer id);

}
