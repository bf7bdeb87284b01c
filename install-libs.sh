#!/bin/sh
# Installs the classes of React Native 0.57.8 and androidx.test monitor 1.8.0, both .aar files, in ~/.m2.
set -e
cd "$(mktemp -d)"
npm pack -q react-native@0.57.8
tar xzf *.tgz --wildcards --strip-components=7 '*.aar'
mvn -q dependency:copy -Dartifact=androidx.test:monitor:1.8.0:aar -DoutputDirectory=.
install() {
    jar xf $2-$3.aar classes.jar
    mvn -q install:install-file -Dfile=classes.jar -DgroupId=$1 -DartifactId=$2 -Dversion=$3 -Dpackaging=jar -DgeneratePom=true
}
install com.facebook.react react-native 0.57.8
install androidx.test monitor 1.8.0
