// Types that the Thrift classes kept in src/main/java (ItemMetaInfo, Predicate) refer to.
namespace java com.veltavia.service

struct ImageMetaInfo {
  1: string fileName,
  2: string extension,
  3: i32 height,
  4: i32 width,
  5: string filePath
}

enum Operator {
  IN,
  EQ,
  NOTEQ,
  LT,
  LTEQ,
  GT,
  GTEQ
}

struct Constriain {
  1: string column,
  2: Operator operator,
  3: string value
}
