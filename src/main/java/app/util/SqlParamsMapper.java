/*
 * Calls build on the source once and returns a new HashMap holding the query's sql and arguments
 * under those keys.
 */
package app.util;

import app.tasks3.CompiledQuery;

import java.util.HashMap;

public abstract class SqlParamsMapper {
   public static HashMap toMap(QuerySource source) {
      CompiledQuery query = source.build();
      HashMap hashMap = new HashMap<>();
      hashMap.put("sql", query.sql);
      hashMap.put("arguments", query.arguments);
      return hashMap;
   }
}
